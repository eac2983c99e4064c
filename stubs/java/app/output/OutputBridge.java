// Stand-in for media3's renderer-event bridge: its owner is the player's listener component.
package app.output;

public class OutputBridge {
    public final Object owner;

    public OutputBridge(Object owner) {
        this.owner = owner;
    }
}
