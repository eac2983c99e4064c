package app.ads;

import app.ads.manager.UnityRewardedListener;
import app.settings.AppConfig;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import listeners.OnTabChange;
import rewarded.UnityAdsHelper;

/**
 * Show-time listener of the UnityAds rewarded placement: only a completed video grants the credit.
 * The shown ad is used up, so the placement is loaded again.
 */
public final class UnityRewardListener implements IUnityAdsShowListener {

    public final UnityAdsHelper adHelper;
    public final OnTabChange listener;
    public final int adId;

    public UnityRewardListener(UnityAdsHelper adHelper, OnTabChange listener, int adId) {
        this.adHelper = adHelper;
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        finish(state == UnityAds.UnityAdsShowCompletionState.COMPLETED);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        finish(false);
    }

    private void finish(boolean rewarded) {
        UnityAdsHelper.ready = false;
        UnityAds.load(AppConfig.carrier, new UnityRewardedListener());
        listener.onCreditGranted(adId, rewarded);
    }

    @Override public final void onUnityAdsShowStart(String placementId) {}
    @Override public final void onUnityAdsShowClick(String placementId) {}
}
