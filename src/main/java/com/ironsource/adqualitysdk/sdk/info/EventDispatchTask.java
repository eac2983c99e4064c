/*
 * Delivers one JSONObject event to every listener in a list when the task executes.
 */
package com.ironsource.adqualitysdk.sdk.info;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class EventDispatchTask extends Task2 {
    private JSONObject event;
    private List listeners;

    public EventDispatchTask(List listeners, JSONObject event) {
        this.listeners = listeners;
        this.event = event;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        // Listeners are called in list order with the same event instance. Each element is cast to
        // EventReceiver, and an exception from one listener stops delivery to the listeners after
        // it.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            ((EventReceiver)iterator.next()).onEventReceived(this.event);
        }

    }
}
