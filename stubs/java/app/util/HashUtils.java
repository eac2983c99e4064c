// Stand-in for an R8-outlined logging helper: logs a message with an int value appended.
package app.util;

import android.util.Log;

public final class HashUtils {
    private HashUtils() {
    }

    public static void logWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
