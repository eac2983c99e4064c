package interstitial;

/**
 * Ready flag of the UnityAds interstitial placement, set by its load listener
 * (app.ads.manager.UnityInterstitialListener) and cleared once an ad is shown.
 */
public final class UnityInterstitialHelper {

    public static boolean ready;

    public final int kind;

    public UnityInterstitialHelper(int kind) {
        this.kind = kind;
    }
}
