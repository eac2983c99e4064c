/*
 * Load listener for AdManager's Wortise app-open request: success stores the loaded ad, clears
 * loading and stamps loadTime for isAdReady's age check, while failure only clears loading. The
 * show events are left empty because showAd swaps in WortiseInterstitialListener before showing.
 */
package app.ads.manager;

import com.applovin.impl.V2_2;
import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

public final class WortiseAppOpenListener implements AppOpenAd.Listener {

    public final AdManager manager;

    public WortiseAppOpenListener(final AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAppOpenLoaded(com.wortise.ads.appopen.AppOpenAd ad) {
        // Overwrites the instance assigned in loadAd2 with the one the SDK reports as loaded.
        this.manager.wortiseAd = ad;
        this.manager.loading = false;
        this.manager.loadTime = V2_2.d();
    }

    @Override
    public final void onAppOpenFailedToLoad(com.wortise.ads.appopen.AppOpenAd d, AdError e) {
        this.manager.loading = false;
    }
    @Override public final void onAppOpenFailedToShow(com.wortise.ads.appopen.AppOpenAd d, AdError e) {}
    @Override public final void onAppOpenDismissed(com.wortise.ads.appopen.AppOpenAd d) {}
    @Override public final void onAppOpenShown(com.wortise.ads.appopen.AppOpenAd d) {}
    @Override public final void onAppOpenClicked(com.wortise.ads.appopen.AppOpenAd d) {}
    @Override public final void onAppOpenImpression(com.wortise.ads.appopen.AppOpenAd d) {}
}
