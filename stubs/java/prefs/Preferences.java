// Stand-in for Firebase Messaging's proxy-notification preferences: its own SharedPreferences file.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    private Preferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
