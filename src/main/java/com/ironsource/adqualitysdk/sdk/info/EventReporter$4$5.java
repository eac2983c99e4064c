/*
 * When run, calls the ListCallback held by an EventReporter$4 with a new, empty, mutable
 * ArrayList.
 */
package com.ironsource.adqualitysdk.sdk.info;

import java.util.ArrayList;

final class EventReporter$4$5 extends SafeRunnable {
    private EventReporter$4 outer;

    public EventReporter$4$5(EventReporter$4 outer) {
        this.outer = outer;
    }

    @Override
    public final void runSafely() {
        this.outer.callback.onItems(new ArrayList<>());
    }
}
