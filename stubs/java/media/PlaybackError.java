// Stand-in for a media3 analytics internal: the last playback error a statistics listener saw.
package media;

public final class PlaybackError {
    public final Exception exception;

    public PlaybackError(Exception exception) {
        this.exception = exception;
    }
}
