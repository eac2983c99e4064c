package app.ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * UnityAds initialization callback. The placements are loaded later, so nothing waits on the
 * result.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {

    @Override
    public final void onInitializationComplete() {}

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
}
