// Stand-in for media3's AudioFocusManager focus-change listener that hands changes to its manager.
package app.player;

public class FocusListener {
    public final FocusController controller;

    public FocusListener(FocusController controller) {
        this.controller = controller;
    }
}
