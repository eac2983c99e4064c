// Stand-in for Play Billing's ProductDetailsResponseListener (n_2 is the product details type in the code).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<n_2> productDetailsList);
}
