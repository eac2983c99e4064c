// Stand-in for androidx.activity's API 33 helper that fetches an activity's platform back dispatcher.
package backnav;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedApi {
    public static final BackInvokedApi instance = new BackInvokedApi();

    public OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
