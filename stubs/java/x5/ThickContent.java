// Stand-in for Firebase In-App Messaging's internal fetched message with its triggering conditions.
package x5;

import java.util.ArrayList;
import java.util.List;

public class ThickContent {
    public static class Event {
        public final String name;

        public Event(String name) {
            this.name = name;
        }
    }

    public static class TriggeringCondition {
        public final Object trigger;
        public final Event event;

        public TriggeringCondition(Object trigger, Event event) {
            this.trigger = trigger;
            this.event = event;
        }

        public Object trigger() {
            return trigger;
        }

        public Event event() {
            return event;
        }
    }

    public final List<TriggeringCondition> conditions = new ArrayList<>();
    public boolean testMessage;

    public boolean isTestMessage() {
        return testMessage;
    }

    public List<TriggeringCondition> triggeringConditions() {
        return conditions;
    }
}
