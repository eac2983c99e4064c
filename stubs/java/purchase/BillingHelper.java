// Stand-in for the billing-connector library's internal connection helper: it holds the Play Billing client (the stand-in, which answers unpaid) for the state listener in app.misc.ImageLoader; called members only.
package purchase;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

public class BillingHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** True once the billing setup has finished with OK. */
    public boolean ready;
    public BillingClient client;
    /** Set when subscriptions are to be queried too. */
    public Object subscriptionListener;
    /** The listener the connection was started with; a retry starts it again. */
    public BillingClientStateListener stateListener;

    public static Handler mainHandler() {
        return MAIN;
    }

    /** Starts the connection again, a second later, with the listener it was started with. */
    public static void retryConnection(BillingHelper helper) {
        if (helper.client != null && helper.stateListener != null) {
            MAIN.postDelayed(() -> helper.client.startConnection(helper.stateListener), 1000);
        }
    }
}
