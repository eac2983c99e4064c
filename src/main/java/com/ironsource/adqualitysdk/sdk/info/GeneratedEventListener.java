/*
 * Records each generated event with the controller's generator, then posts the event to the
 * controller together with a CallbackTask that flushes that same controller.
 */
package com.ironsource.adqualitysdk.sdk.info;

import org.json.JSONObject;

class GeneratedEventListener implements EventGenerator.EventListener {
    final EventController controller;

    public GeneratedEventListener(EventController controller) {
        this.controller = controller;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        EventController.getGenerator(controller).addEvent(event);
        EventController.postTask(controller, event, new CallbackTask(this));
    }
}
