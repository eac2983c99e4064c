// Stand-in for a UI library's video player event.
package playback;

public class PlaybackEvent {
}
