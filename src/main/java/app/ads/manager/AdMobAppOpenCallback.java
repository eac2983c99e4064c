/*
 * Receives the result of AdManager's AdMob app-open request: success stores the ad and stamps
 * loadTime, which starts the window that isAdReady checks, and both outcomes clear loading so the
 * next loadAd2 call can proceed.
 */
package app.ads.manager;

import com.applovin.impl.V2_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdMobAppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdManager manager;

    public AdMobAppOpenCallback(final AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.manager.loading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.manager.admobAd = ad;
        this.manager.loading = false;
        this.manager.loadTime = V2_2.d();
    }
}
