// Stand-in for a media3 analytics internal: playback statistics kept per session (last error, dropped-frame totals, volume).
package analytics;

import media.PlaybackError;

public class PlayerState implements PlayerHost {
    public PlaybackError error;
    public long totalCount;
    public long totalDuration;
    public float volume = 1f;
}
