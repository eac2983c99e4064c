package app.ads.manager;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import interstitial.UnityInterstitialHelper;

/**
 * Load listener of the UnityAds interstitial placement: sets the ready flag ItemListener checks.
 */
public final class UnityInterstitialListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityInterstitialHelper.ready = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        UnityInterstitialHelper.ready = false;
    }
}
