// Stand-in for the billing-connector library's event listener (only its error callback is used).
package billing;

import purchase.BillingError;

public interface BillingEventListener {
    void onBillingError(BillingError response);
}
