/*
 * Translates between Priority constants and small integer codes in both directions. A static block
 * fills valueByPriority with three fixed pairs, then copies each pair reversed into
 * priorityByValue, so after class loading both tables hold the same three entries. toValue and
 * toPriority read these tables and throw instead of returning null.
 */
package I3;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import ea.StringFormatter;

import java.util.HashMap;

import v3.Priority;

public abstract class PriorityMapping {

    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);

        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return value;
    }

    @NonNull
    public static Priority toPriority(int value) {
        // Example: 2 yields HIGHEST, while 3 or -1 is absent and throws IllegalArgumentException.
        Priority priority = priorityByValue.get(value);

        if (priority == null) {
            throw new IllegalArgumentException(StringFormatter.concat(value, "Unknown Priority for value "));
        }

        return priority;
    }
}
