// Stand-in for a UI library's internal lookup of the variable record kept for a view state path.
package util;

import java.util.HashMap;
import java.util.Map;

import store.VariableStore;
import view.DivView;

public final class DivUtils {
    private static final Map<String, VariableStore.Record> RECORDS = new HashMap<>();

    public static VariableStore.Record findRecord(DivView view, String rootState, String fullPath, Object fallback) {
        return RECORDS.get(rootState + "/" + fullPath);
    }

    /** The binding context a view was bound with (kept in its tag), or null. */
    public static binding.BindingContext findBindingContext(android.view.View view) {
        Object tag = view.getTag();
        return tag instanceof binding.BindingContext ? (binding.BindingContext) tag : null;
    }

    /** A pivot position in px on an axis of the given size: a percentage of it, or a fixed value in dp. */
    public static float resolvePivot(android.view.View view, int size, model.Pivot pivot,
            expression.ExpressionResolver resolver) {
        if (pivot.isPercentage) return (float) (size * pivot.value / 100.0);
        return (float) (pivot.value * view.getResources().getDisplayMetrics().density);
    }
}
