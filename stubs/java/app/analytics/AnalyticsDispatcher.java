// Stand-in for media3's internal analytics collector as the merged DelayedRunnable calls it: an event time and an event id handed on to the collector's listeners (none here).
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDispatcher {
    /** Events sent so far, as (event time, id, event) triples. */
    public final List<Object[]> sent = new ArrayList<>();

    public Object createEventTime() {
        return System.currentTimeMillis();
    }

    public void sendEvent(Object eventTime, int eventId, Object event) {
        sent.add(new Object[]{eventTime, eventId, event});
    }
}
