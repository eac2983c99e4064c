// Stand-in for Firebase In-App Messaging's internal contextual triggers: the analytics events it listens to.
package events.pipeline;

import java.util.Set;

public class ContextualTriggers {
    public interface AnalyticsListener {
        void updateEvents(Set<String> events);
    }

    public AnalyticsListener analyticsListener;
}
