/*
 * When run, passes the given list unchanged to the ListCallback held by an EventReporter$4.
 */
package com.ironsource.adqualitysdk.sdk.info;

import java.util.List;

final class EventReporter$4$3 extends SafeRunnable {
    private EventReporter$4 outer;
    private List items;

    public EventReporter$4$3(EventReporter$4 outer, List items) {
        this.outer = outer;
        this.items = items;
    }

    @Override
    public final void runSafely() {
        this.outer.callback.onItems(this.items);
    }
}
