package listeners;

/** Receives the outcome of a rewarded-ad offer (app.ads.ItemListener): credit granted or not, or go ahead without an ad. */
public interface OnTabChange {
    void onCreditGranted(int position, boolean granted);

    void onTabSelected(int position);
}
