// Stand-in for Firebase In-App Messaging's debug logger.
package inapp;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("FIAM.Display", message);
    }
}
