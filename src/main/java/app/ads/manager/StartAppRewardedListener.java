package app.ads.manager;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Load listener of the StartApp rewarded ad. The ad stays in StartAppRewardedLoader.rewardedAd,
 * and ItemListener asks it isReady before showing, so nothing is kept here.
 */
public final class StartAppRewardedListener implements AdEventListener {

    @Override
    public final void onReceiveAd(Ad ad) {}

    @Override
    public final void onFailedToReceiveAd(Ad ad) {}
}
