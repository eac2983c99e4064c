/*
 * On each generated event it records the event with the controller's generator. It then sends the
 * event through the batch sender, together with a payload built from the controller's app key and
 * a new BatchEventSender that wraps this listener.
 */
package com.ironsource.adqualitysdk.sdk.info;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventBatchListener implements EventGenerator.EventListener {
    final EventController controller;
    final JSONArray array;
    final List list;
    final ReportSink sink;

    public EventBatchListener(EventController controller, JSONArray jsonArray, List list, ReportSink sink) {
        this.controller = controller;
        this.array = jsonArray;
        this.list = list;
        this.sink = sink;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        // addEvent runs before send, so the event is already recorded if the send call throws.
        EventController.getGenerator(this.controller).addEvent(event);
        EventController.getBatchSender(this.controller).send(EventController.getPayloadBuilder(this.controller).build(EventController.getAppKey(this.controller)), event, new BatchEventSender(this));
    }
}
