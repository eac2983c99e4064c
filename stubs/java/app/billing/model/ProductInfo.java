// Stand-in for the billing-connector library's product record: the store's product details.
package app.billing.model;

import com.android.billingclient.api.n_2;

public final class ProductInfo {
    public final n_2 productDetails;

    public ProductInfo(n_2 productDetails) {
        this.productDetails = productDetails;
    }
}
