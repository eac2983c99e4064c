// Stand-in for media3's AnalyticsListener.EventTime: the time an analytics event happened.
package app.collector;

public class EventRecord {
    public final long realtimeMs;

    public EventRecord(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
