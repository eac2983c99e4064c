// Stand-in for the ad-quality SDK's EventGenerator: keeps the events generated in this process.
package com.ironsource.adqualitysdk.sdk.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class EventGenerator {
    interface EventListener {
        void onEventGenerated(JSONObject event);
    }

    private final List<JSONObject> events = new ArrayList<>();

    synchronized void addEvent(JSONObject event) {
        events.add(event);
    }
}
