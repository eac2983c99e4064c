// Stand-in for a UI library's video player event listener.
package playback;

public interface PlaybackListener {
    void onEventReceived(PlaybackEvent event);
}
