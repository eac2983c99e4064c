package app.ads.manager;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import rewarded.UnityAdsHelper;

/**
 * Load listener of the UnityAds rewarded placement: sets the ready flag ItemListener checks.
 */
public final class UnityRewardedListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityAdsHelper.ready = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        UnityAdsHelper.ready = false;
    }
}
