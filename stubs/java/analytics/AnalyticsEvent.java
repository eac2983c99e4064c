// Stand-in for a media3 analytics event lambda: its time, value and kind.
package analytics;

public final class AnalyticsEvent {
    public final EventTime eventTime;
    public final Object value;
    public final int kind;

    public AnalyticsEvent(EventTime eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
