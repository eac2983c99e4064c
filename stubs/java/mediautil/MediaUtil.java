// Stand-in for a media library's internal utilities: the API level and a search in sorted times.
package mediautil;

import android.os.Build;

import java.util.Arrays;

public final class MediaUtil {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /**
     * The index of the first element greater than value (inclusive: the last element equal to
     * value, if any); array.length when there is none.
     */
    public static int searchCeil(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (++index < array.length && array[index] == value) {
        }
        return inclusive ? index - 1 : index;
    }
}
