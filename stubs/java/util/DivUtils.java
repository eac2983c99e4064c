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
}
