// Stand-in for the billing-connector library's connector: no store is reachable here, so nothing is ever bought.
package billing;

public class BillingConnector {
    public BillingEventListener callback;
}
