package app.ads;

import app.ads.manager.AdMobInterstitialLoader;
import app.ads.manager.AdMobRewardedLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import listeners.OnTabChange;

/**
 * Show-time callback of the AdMob rewarded ad (reports the credit) or interstitial (hands the flow
 * back through the helper's fallback). Either way the used ad is dropped and the next one loaded.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final ItemListener helper;
    public final AdMobRewardedLoader rewardedLoader;
    public final AdMobInterstitialLoader interstitialLoader;
    public final OnTabChange listener;
    public final int adId;
    public final String whichAds;

    public AdFullScreenCallback(ItemListener helper, AdMobRewardedLoader rewardedLoader, OnTabChange listener, int adId) {
        this.helper = helper;
        this.rewardedLoader = rewardedLoader;
        this.interstitialLoader = null;
        this.listener = listener;
        this.adId = adId;
        this.whichAds = null;
    }

    public AdFullScreenCallback(ItemListener helper, AdMobInterstitialLoader interstitialLoader, int adId, String whichAds) {
        this.helper = helper;
        this.rewardedLoader = null;
        this.interstitialLoader = interstitialLoader;
        this.listener = null;
        this.adId = adId;
        this.whichAds = whichAds;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish(helper.loaded);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        finish(false);
    }

    private void finish(boolean rewarded) {
        helper.loaded = false;
        if (rewardedLoader != null) {
            AdMobRewardedLoader.rewardedAd = null;
            rewardedLoader.loadRewarded();
            listener.onCreditGranted(adId, rewarded);
        } else {
            AdMobInterstitialLoader.interstitialAd = null;
            interstitialLoader.loadInterstitial();
            helper.getFallback().onAdFinished(adId, whichAds);
        }
    }
}
