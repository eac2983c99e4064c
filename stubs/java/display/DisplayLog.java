// Stand-in for Firebase In-App Messaging's display logger.
package display;

import android.util.Log;

public final class DisplayLog {
    private DisplayLog() {
    }

    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
