// Stand-in for media3's DefaultAnalyticsCollector: keeps the events it is sent, by id.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsCollector {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<Integer> eventIds = new ArrayList<>();

    public EventTime generateEventTime() {
        return new EventTime();
    }

    public void sendEvent(EventTime eventTime, int eventId, AnalyticsEvent event) {
        eventIds.add(eventId);
        events.add(event);
    }
}
