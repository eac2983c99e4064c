package app.ads;

import app.ads.manager.UnityInterstitialListener;
import app.settings.AppConfig;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import interstitial.UnityInterstitialHelper;

/**
 * Show-time listener of the UnityAds interstitial placement: once it ends or fails, the placement
 * is loaded again and the flow goes on through the helper's fallback.
 */
public final class UnityInterstitialCallback implements IUnityAdsShowListener {

    public final ItemListener helper;
    public final UnityInterstitialHelper adHelper;
    public final int adId;
    public final String whichAds;

    public UnityInterstitialCallback(ItemListener helper, UnityInterstitialHelper adHelper, int adId, String whichAds) {
        this.helper = helper;
        this.adHelper = adHelper;
        this.adId = adId;
        this.whichAds = whichAds;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        finish();
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        finish();
    }

    private void finish() {
        UnityInterstitialHelper.ready = false;
        UnityAds.load(AppConfig.country, new UnityInterstitialListener());
        helper.getFallback().onAdFinished(adId, whichAds);
    }

    @Override public final void onUnityAdsShowStart(String placementId) {}
    @Override public final void onUnityAdsShowClick(String placementId) {}
}
