// Stand-in for a billing library's internal (merged) listener of product details: keeps what the store answers.
package responses;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.n_2;

import java.util.ArrayList;
import java.util.List;

public class ResponseListener implements ProductDetailsResponseListener {
    public final int kind;
    public final Object owner;
    public final String productType;
    public final List<?> productIds;
    public final List<n_2> details = new ArrayList<>();

    public ResponseListener(int kind, Object owner, String productType, List<?> productIds) {
        this.kind = kind;
        this.owner = owner;
        this.productType = productType;
        this.productIds = productIds;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<n_2> productDetailsList) {
        if (billingResult.getResponseCode() == 0 && productDetailsList != null) {
            details.addAll(productDetailsList);
        }
    }
}
