package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import listeners.OnTabChange;
import player.PlayerManager;

/**
 * Show-time listener of the AppLovin MAX rewarded ad: the reward marks helper.loaded, closing the
 * ad reports it to the caller, and the next ad is loaded.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {

    public final ItemListener helper;
    public final PlayerManager loader;
    public final OnTabChange listener;
    public final int adId;

    public MaxRewardListener(ItemListener helper, PlayerManager loader, OnTabChange listener, int adId) {
        this.helper = helper;
        this.loader = loader;
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        helper.loaded = true;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        finish(helper.loaded);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        finish(false);
    }

    private void finish(boolean rewarded) {
        helper.loaded = false;
        PlayerManager.maxRewardedAd = null;
        loader.loadAd();
        listener.onCreditGranted(adId, rewarded);
    }

    @Override public final void onAdLoaded(MaxAd ad) {}
    @Override public final void onAdDisplayed(MaxAd ad) {}
    @Override public final void onAdClicked(MaxAd ad) {}
    @Override public final void onAdLoadFailed(String adUnitId, MaxError error) {}
}
