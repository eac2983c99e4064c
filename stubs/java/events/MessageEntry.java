// Stand-in for a media3 internal: a message sent to a player's renderers.
package events;

public class MessageEntry {
    public final int type;
    public final Object payload;

    public MessageEntry(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
