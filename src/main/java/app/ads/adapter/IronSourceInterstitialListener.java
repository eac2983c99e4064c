package app.ads.adapter;

import app.ads.ItemListener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * Show-time listener of the ironSource interstitial: once it closes or fails to show, the flow goes
 * on through the helper's fallback (ItemListener loads the next one itself).
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {

    public final ItemListener helper;
    public final int adId;
    public final String whichAds;
    public final int kind;
    /** Read only by ActivityRef.createSession; nothing here sets them. */
    public Object config;
    public Object tokenProvider;

    public IronSourceInterstitialListener(ItemListener helper, int adId, String whichAds, int kind) {
        this.helper = helper;
        this.adId = adId;
        this.whichAds = whichAds;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        helper.getFallback().onAdFinished(adId, whichAds);
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        helper.getFallback().onAdFinished(adId, whichAds);
    }

    @Override public final void onAdReady(AdInfo adInfo) {}
    @Override public final void onAdLoadFailed(IronSourceError error) {}
    @Override public final void onAdOpened(AdInfo adInfo) {}
    @Override public final void onAdShowSucceeded(AdInfo adInfo) {}
    @Override public final void onAdClicked(AdInfo adInfo) {}
}
