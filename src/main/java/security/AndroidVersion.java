package security;

import android.os.Build;

/** The API level the prefs cipher (app.search.ui.TypedDelegate) picks its key store by. */
public final class AndroidVersion {
    public static int reportSdk = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}
