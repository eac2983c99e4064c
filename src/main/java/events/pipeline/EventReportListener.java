/*
 * Turns a successful task result into a serialized event report: the result string and stored
 * InAppEvent go through the publisher's event builder, the record is tagged as an impression or a
 * click, and its bytes are wrapped in an Envelope and submitted to the publisher's listener
 * adapter target.
 */
package events.pipeline;

import com.google.android.gms.tasks.OnSuccessListener;

import dialogs.ActionDialogBuilder;

import dispatch.EventRecord;
import dispatch.EventRecordBuilder;
import dispatch.EventType;
import dispatch.ListenerAdapter;

import model.InAppEvent;

import transport.Envelope;

public final class EventReportListener implements OnSuccessListener {
    public final EventPublisher publisher;
    public final InAppEvent event;
    /**
     * 0 selects an impression report; every other value selects a click.
     */
    public final int eventType;

    public EventReportListener(
            EventPublisher publisher,
            InAppEvent event,
            int eventType
    ) {
        this.eventType = eventType;
        this.publisher = publisher;
        this.event = event;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches differ only in the EventType they set; the success value must be a String,
        // or the cast throws ClassCastException.
        switch (eventType) {
            case 0: {
                String result = (String) obj;
                EventType type = EventType.IMPRESSION_EVENT_TYPE;
                EventPublisher pub = this.publisher;
                EventRecordBuilder builder = pub.createEventBuilder(event, result);
                builder.setEventType(type);
                byte[] rawData = ((EventRecord) builder.build()).toByteArray();
                // The adapter's target is cast to ActionDialogBuilder, so a target of any other
                // type throws ClassCastException here.
                ListenerAdapter adapter = pub.listenerAdapter;
                Envelope msg = new Envelope(rawData, null);
                ((ActionDialogBuilder) adapter.target).submit(msg);
                break;
            }
            default: {
                String result = (String) obj;
                EventType evType = EventType.CLICK_EVENT_TYPE;
                EventPublisher pub2 = this.publisher;
                EventRecordBuilder builder2 = pub2.createEventBuilder(event, result);
                builder2.setEventType(evType);
                byte[] bytes = ((EventRecord) builder2.build()).toByteArray();
                ListenerAdapter ad = pub2.listenerAdapter;
                Envelope envelope = new Envelope(bytes, null);
                ((ActionDialogBuilder) ad.target).submit(envelope);
                break;
            }
        }
    }
}
