// Stand-in for the billing-connector library's error response: error type (1-based enum value), message, store code.
package purchase;

public final class BillingError {
    public final int errorType;
    public final String message;
    public final int responseCode;

    public BillingError(int errorType, String message, int responseCode) {
        this.errorType = errorType;
        this.message = message;
        this.responseCode = responseCode;
    }
}
