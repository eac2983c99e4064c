// Stand-in for Firebase In-App Messaging's internal publisher of analytics events through its transport.
package events.pipeline;

import dispatch.EventRecordBuilder;
import dispatch.ListenerAdapter;
import model.InAppEvent;

public class EventPublisher {
    public final ListenerAdapter listenerAdapter;

    public EventPublisher(ListenerAdapter listenerAdapter) {
        this.listenerAdapter = listenerAdapter;
    }

    public EventRecordBuilder createEventBuilder(InAppEvent event, String projectNumber) {
        return new EventRecordBuilder(String.valueOf(event), projectNumber);
    }
}
