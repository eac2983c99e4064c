package listeners;

/**
 * ItemListener's fallback: called with the item position and the ad slot name once an
 * interstitial is closed, fails or is not shown, so the caller goes on with the item.
 */
public interface ErrorListener {
    void onAdFinished(int position, String type);
}
