// Stand-in for a UI library's internal helper: lets the focus tracker know which input view has the focus.
package app.div;

import android.view.View;

import divcontext.DivContext;

public final class DivUtils {
    private DivUtils() {
    }

    public static void track(View view, DivContext.InputFocusTracker tracker) {
        tracker.focused = view;
    }
}
