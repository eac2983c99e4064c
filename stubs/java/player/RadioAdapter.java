// Stand-in for media3's ExoPlayerImpl state read and written when an internal playback update arrives.
package player;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsCollector;
import media.Period;

public class RadioAdapter {
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    public final List<SourceSnapshot> sourceSnapshots = new ArrayList<>();
    public final Period period = new Period();
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
                                   long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        this.playbackInfo = info;
    }
}
