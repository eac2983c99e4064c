// Stand-in for media3's AudioFocusManager: its attributes, its player listener and its focus state.
package app.player;

import app.media.AudioAttrs;

public class FocusController {
    public AudioAttrs attributes;
    public AdapterHolder listener;
    public int focusState;
    public boolean abandoned;

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public void abandon() {
        abandoned = true;
    }
}
