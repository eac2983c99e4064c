package div.core;

/**
 * The player's state as PlayerService posts it (sticky): type "playicon" carries whether it plays,
 * "buffer" and "buffering" whether it is buffering.
 */
public class BufferEvent {
    public final Boolean value;
    public final String type;

    public BufferEvent(Boolean value, String type) {
        this.value = value;
        this.type = type;
    }
}
