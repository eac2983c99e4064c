// Stand-in for the ad-quality SDK's EventTracker: keeps tracked events in memory; nothing is sent anywhere.
package com.ironsource.adqualitysdk.sdk.info;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class EventTracker {
    private final Map<String, List<JSONObject>> tracked = new LinkedHashMap<>();
    private boolean inactive;

    synchronized void track(String name, List<JSONObject> events) {
        List<JSONObject> list = tracked.get(name);
        if (list == null) {
            tracked.put(name, list = new ArrayList<>());
        }
        list.addAll(events);
    }

    synchronized void trackInactive() {
        inactive = true;
    }
}
