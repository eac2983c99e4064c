// Stand-in for the billing-connector library's purchase record (only the product id is read).
package purchase;

public final class PurchaseInfo {
    public final String productId;

    public PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
