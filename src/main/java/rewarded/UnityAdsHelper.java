package rewarded;

/**
 * Ready flag of the UnityAds rewarded placement, set by its load listener
 * (app.ads.manager.UnityRewardedListener) and cleared once an ad is shown.
 */
public final class UnityAdsHelper {

    public static boolean ready;

    public final int kind;

    public UnityAdsHelper(int kind) {
        this.kind = kind;
    }
}
