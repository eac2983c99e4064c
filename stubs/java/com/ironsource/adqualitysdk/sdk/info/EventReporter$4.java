// Stand-in for the ad-quality SDK's stored-event fetch: reads up to a limit of stored events and hands them
// to the callback on the main thread.
package com.ironsource.adqualitysdk.sdk.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class EventReporter$4 extends SafeRunnable {
    private final EventReporter reporter;
    private final int limit;
    final EventReporter.ListCallback callback;

    EventReporter$4(EventReporter reporter, int limit, EventReporter.ListCallback callback) {
        this.reporter = reporter;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public void runSafely() {
        // events are stored under the reporter's endpoint followed by their id
        String prefix = EventReporter.resolveEndpoint(reporter, "");
        List<JsonPayload> items = new ArrayList<>();
        for (String value : EventReporter.getStore(reporter).getMap(prefix, limit).values()) {
            try {
                items.add(EventReporter.fromJson(new JSONObject(value)));
            } catch (JSONException e) {
                // a counter or other non-event value under the same prefix
            }
        }
        MainThread.post(items.isEmpty() ? new EventReporter$4$5(this) : new EventReporter$4$3(this, items));
    }
}
