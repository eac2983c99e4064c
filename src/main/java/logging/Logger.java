package logging;

import android.util.Log;

/** Logs a failure that the caller recovers from (the prefs cipher's key-store steps). */
public final class Logger {
    private Logger() {
    }

    public static void log(Throwable throwable) {
        Log.w("Logger", String.valueOf(throwable.getMessage()), throwable);
    }

    public static void debug(String message) {
        Log.d("Logger", message);
    }
}
