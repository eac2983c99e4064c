// Stand-in for Play Billing's Purchase: made only by a test (see BillingClient.addTestPurchase).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final int PURCHASED = 1;

    private final String productId;
    private final String productType;
    private final String purchaseToken;

    public Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getProductType() {
        return productType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PURCHASED;
    }
}
