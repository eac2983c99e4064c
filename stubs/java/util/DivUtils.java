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
}
