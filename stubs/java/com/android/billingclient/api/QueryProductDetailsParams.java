// Stand-in for Play Billing's QueryProductDetailsParams: the product ids asked for and their type ("inapp" or "subs").
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class QueryProductDetailsParams {
    public final List<String> productIds;
    public final String productType;

    public QueryProductDetailsParams(List<String> productIds, String productType) {
        this.productIds = new ArrayList<>(productIds);
        this.productType = productType;
    }
}
