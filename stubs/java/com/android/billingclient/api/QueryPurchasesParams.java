// Stand-in for Play Billing's QueryPurchasesParams: the product type ("inapp" or "subs").
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(String productType) {
        this.productType = productType;
    }
}
