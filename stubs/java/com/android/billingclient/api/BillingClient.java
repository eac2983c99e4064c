// Stand-in for Play Billing's BillingClient. There is no Play Store here: it connects (OK), lists each product id a
package com.android.billingclient.api;
// subscription query names as a subscription with one offer (an in-app query finds none), answers purchase queries
// with no purchases (unpaid), and a billing flow fails as unavailable. Test hooks: only a test may add a purchase, with
// the static BillingClient.addTestPurchase(new Purchase(productId, "inapp" or "subs", token)), or make the next billing
// flow buy its product, with BillingClient.payNextFlow(token); clearTestPurchases() removes both.

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static final List<Purchase> testPurchases = Collections.synchronizedList(new ArrayList<>());
    private static volatile String nextFlowToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Test hook: adds a purchase that the purchase queries then report. Only tests call it. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** Test hook: the next billing flow completes, buying its product under this purchase token. Only tests call it. */
    public static void payNextFlow(String purchaseToken) {
        nextFlowToken = purchaseToken;
    }

    /** Test hook: removes the purchases added by tests and an unused payNextFlow. */
    public static void clearTestPurchases() {
        testPurchases.clear();
        nextFlowToken = null;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = resultWhenReady();
        List<n_2> details = new ArrayList<>();
        if (result.getResponseCode() == BillingResponseCode.OK && ProductType.SUBS.equals(params.productType)) {
            for (String id : params.productIds) {
                details.add(new n_2(id, ProductType.SUBS, Collections.singletonList(new m_2(id + "-offer")), null, ""));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = resultWhenReady();
        List<Purchase> purchases = new ArrayList<>();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            synchronized (testPurchases) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.getProductType().equals(params.productType)) purchases.add(purchase);
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    /**
     * launchBillingFlow (f in the code): there is no Play Store to buy from, so the flow is unavailable, unless a test
     * called payNextFlow: then it buys the flow's product, which the purchase queries report from then on.
     */
    public BillingResult launchBillingFlow(Activity activity, h_2 params) {
        String token = nextFlowToken;
        nextFlowToken = null;
        BillingResult result;
        List<Purchase> bought = null;
        if (token != null) {
            n_2 product = ((f_2) params.e.get(0)).a;
            bought = Collections.singletonList(new Purchase(product.c, product.d, token));
            testPurchases.addAll(bought);
            result = new BillingResult(BillingResponseCode.OK, "");
        } else {
            result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Play Billing is not available here");
        }
        if (purchasesListener != null) {
            List<Purchase> purchases = bought;
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(result, purchases));
        }
        return result;
    }

    private BillingResult resultWhenReady() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
