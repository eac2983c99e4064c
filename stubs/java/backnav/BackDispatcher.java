// Stand-in for androidx.activity's OnBackPressedDispatcher (activity 1.6+): registers its back callback with the
// platform dispatcher while callbacks are enabled.
package backnav;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class BackDispatcher {
    public OnBackInvokedDispatcher invoker;
    public boolean callbacksEnabled;
    private final OnBackInvokedCallback callback;
    private boolean registered;

    public BackDispatcher(Runnable onBackPressed) {
        this.callback = onBackPressed::run;
    }

    public void updateRegistration(boolean enabled) {
        if (invoker == null) {
            return;
        }
        if (enabled && !registered) {
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            registered = true;
        } else if (!enabled && registered) {
            invoker.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
