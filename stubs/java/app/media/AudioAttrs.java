// Stand-in for media3's AudioAttributes as its AudioFocusManager reads them (mode 1: speech content).
package app.media;

public class AudioAttrs {
    public final int mode;

    public AudioAttrs(int mode) {
        this.mode = mode;
    }
}
