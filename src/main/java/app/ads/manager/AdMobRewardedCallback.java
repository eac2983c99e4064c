package app.ads.manager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the loaded AdMob rewarded ad in the shared slot that ItemListener shows from.
 */
public final class AdMobRewardedCallback extends RewardedAdLoadCallback {

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        AdMobRewardedLoader.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdMobRewardedLoader.rewardedAd = null;
    }
}
