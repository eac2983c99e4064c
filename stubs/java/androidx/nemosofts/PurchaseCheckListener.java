// Stand-in for the nemosofts UI library's purchase-check callback, which the launcher implements and hands to b_2.
package androidx.nemosofts;

public interface PurchaseCheckListener {

    /** Called once per check on the main thread; verified is false when the licence is refused. */
    void onPurchaseCheckResult(boolean verified, String message);
}
