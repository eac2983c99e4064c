package app.home;

import app.ads.manager.AdManager;

import com.applovin.impl.V2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Load listener of the AppLovin app-open ad. The ad stays in manager.maxAd; only the loading flag
 * and the load time change. AdManager swaps in MaxInterstitialListener before showing.
 */
public final class MaxAppOpenListener implements MaxAdListener {

    public final AdManager manager;

    public MaxAppOpenListener(final AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        this.manager.loading = false;
        this.manager.loadTime = V2_2.d();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        this.manager.loading = false;
    }

    @Override public final void onAdDisplayed(MaxAd ad) {}
    @Override public final void onAdHidden(MaxAd ad) {}
    @Override public final void onAdClicked(MaxAd ad) {}
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
