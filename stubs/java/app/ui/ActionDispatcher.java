// Stand-in for a UI library's internal dispatcher of the actions of a clicked view (kept with the reason they ran for).
package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import divcontext.DivContext;

public class ActionDispatcher {
    public final List<Object> handled = new ArrayList<>();

    public void handleActions(DivContext context, View target, List<?> actions, String reason) {
        handled.addAll(actions);
    }
}
