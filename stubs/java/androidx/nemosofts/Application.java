// Stand-in for the nemosofts UI library's Application base: it holds the app's licence hooks (application id, product id) that the purchase-code check b_2 reads.
package androidx.nemosofts;

public abstract class Application extends android.app.Application {

    /** The application id the purchase code was bought for. */
    public abstract String setApplicationID();

    /** The product the purchase code belongs to. */
    public abstract String setProductID();
}
