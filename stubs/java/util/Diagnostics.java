// Stand-in for media3's Assertions/Log helpers.
package util;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
