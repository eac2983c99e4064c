// Stand-in for an analytics SDK's connector: an event hub that listeners subscribe to.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsConnector {
    public final EventHub eventHub = new EventHub();
    public Object subscription;

    /** Keeps its listeners; a subscription is the listener it added. */
    public static class EventHub {
        public final List<Object> listeners = new ArrayList<>();

        public Object subscribe(Object listener) {
            listeners.add(listener);
            return listener;
        }
    }
}
