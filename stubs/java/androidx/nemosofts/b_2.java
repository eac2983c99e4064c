// Stand-in for the nemosofts UI library's purchase-code check (a licence check). There is no licence server here, so it always refuses, through the caller's PurchaseCheckListener.
package androidx.nemosofts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class b_2 {

    private final Context context;
    private final PurchaseCheckListener listener;

    public b_2(Context context, PurchaseCheckListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Reports the refusal on the main thread, after the caller's current work. */
    public void execute() {
        String message = refusal();
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseCheckResult(false, message));
    }

    private String refusal() {
        Context app = context.getApplicationContext();
        if (!(app instanceof Application)) {
            return "This app has no licence details.";
        }
        Application application = (Application) app;
        String applicationId = application.setApplicationID();
        if (applicationId == null || !applicationId.equals(context.getPackageName())) {
            return "The licence is for " + applicationId + ", not " + context.getPackageName() + ".";
        }
        return "The purchase code for product " + application.setProductID() + " could not be verified.";
    }
}
