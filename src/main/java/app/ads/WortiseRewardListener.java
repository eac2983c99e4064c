package app.ads;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;

import listeners.OnTabChange;
import loaders.WortiseAdLoader;

/**
 * Show-time listener of the Wortise rewarded ad: completion marks helper.loaded, dismissal reports
 * it to the caller, and the next ad is loaded.
 */
public final class WortiseRewardListener implements RewardedAd.Listener {

    public final ItemListener helper;
    public final WortiseAdLoader loader;
    public final OnTabChange listener;
    public final int adId;

    public WortiseRewardListener(ItemListener helper, WortiseAdLoader loader, OnTabChange listener, int adId) {
        this.helper = helper;
        this.loader = loader;
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public final void onRewardedCompleted(RewardedAd ad, int amount, String label) {
        helper.loaded = true;
    }

    @Override
    public final void onRewardedDismissed(RewardedAd ad) {
        finish(helper.loaded);
    }

    @Override
    public final void onRewardedFailedToShow(RewardedAd ad, AdError error) {
        finish(false);
    }

    private void finish(boolean rewarded) {
        helper.loaded = false;
        WortiseAdLoader.rewardedAd = null;
        loader.load();
        listener.onCreditGranted(adId, rewarded);
    }

    @Override public final void onRewardedClicked(RewardedAd ad) {}
    @Override public final void onRewardedFailedToLoad(RewardedAd ad, AdError error) {}
    @Override public final void onRewardedLoaded(RewardedAd ad) {}
    @Override public final void onRewardedShown(RewardedAd ad) {}
}
