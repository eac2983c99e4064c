// Stand-in for the billing-connector library's connector: no store is reachable here, so nothing is bought unless a test
// pays. It runs through the Play Billing stand-in (BillingClient): products are looked up (an id not found is reported
// as missing), purchases are queried (none, unless a test added one with BillingClient.addTestPurchase) and a
// purchase flow answers unavailable (unless a test called BillingClient.payNextFlow: then purchasedListener hears of it).
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.billing.model.ProductInfo;
import purchase.BillingError;
import purchase.PurchaseInfo;

public class BillingConnector {
    public BillingEventListener callback;
    /** Told of each product that a completed billing flow bought (the library's "products purchased"). */
    public Consumer<PurchaseInfo> purchasedListener;
    /** Told of each product the user already owns (purchase queries after connecting: "purchased products fetched"). */
    public Consumer<PurchaseInfo> ownedListener;
    public final List<String> productIds;
    /** The products found in the store. */
    public final List<ProductInfo> products = new ArrayList<>();
    public final BillingClient billingClient;

    public BillingConnector() {
        this.productIds = new ArrayList<>();
        this.billingClient = null;
    }

    public BillingConnector(Context context, List<String> productIds) {
        this.productIds = productIds;
        this.billingClient = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        error(result);
                    } else if (purchases != null && purchasedListener != null) {
                        for (com.android.billingclient.api.Purchase purchase : purchases) {
                            purchase.getProducts().forEach(id -> purchasedListener.accept(new PurchaseInfo(id)));
                        }
                    }
                })
                .enablePendingPurchases()
                .build();
    }

    /** Connects, then looks the products up and reports the ones the user owns. */
    public void connect() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    error(result);
                    return;
                }
                for (String type : new String[]{BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS}) {
                    billingClient.queryProductDetailsAsync(new QueryProductDetailsParams(productIds, type), (r, details) -> {
                        for (n_2 found : details) {
                            products.add(new ProductInfo(found));
                        }
                        if (type.equals(BillingClient.ProductType.SUBS)) {
                            for (String id : productIds) {
                                if (!isProductReady(id) && callback != null) {
                                    callback.onBillingError(new BillingError(3, "The product id: " + id + " doesn't seem to exist on Play Console", 99));
                                }
                            }
                        }
                    });
                    billingClient.queryPurchasesAsync(new QueryPurchasesParams(type), (r, purchases) -> {
                        for (com.android.billingclient.api.Purchase purchase : purchases) {
                            for (String id : purchase.getProducts()) {
                                if (ownedListener != null) {
                                    ownedListener.accept(new PurchaseInfo(id));
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (callback != null) {
                    callback.onBillingError(new BillingError(2, "Client has disconnected", -1));
                }
            }
        });
    }

    /** Whether the store has the product (its details were found). */
    public boolean isProductReady(String productId) {
        for (ProductInfo product : products) {
            if (product.productDetails.c.equals(productId)) {
                return true;
            }
        }
        return false;
    }

    public void release() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    private void error(BillingResult result) {
        if (callback == null) {
            return;
        }
        int type = switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.USER_CANCELED -> 10;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> 12;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> 13;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> 2;
            default -> 99;
        };
        callback.onBillingError(new BillingError(type, result.getDebugMessage(), result.getResponseCode()));
    }
}
