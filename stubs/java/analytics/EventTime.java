// Stand-in for media3's AnalyticsListener.EventTime: when an event happened.
package analytics;

import android.os.SystemClock;

public final class EventTime {
    public final long realtimeMs = SystemClock.elapsedRealtime();
}
