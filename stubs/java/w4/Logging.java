// Stand-in for Firebase In-App Messaging's internal logging.
package w4;

import android.util.Log;

public final class Logging {
    public static void logInfo(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void logDebug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
