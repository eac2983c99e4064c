/*
 * Load listener for AdManager's StartApp request. The ad is already held in startAppAd, so success
 * only stamps loadTime, and both outcomes clear loading so loadAd2 can issue another request.
 */
package app.ads.manager;

import com.applovin.impl.V2_2;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdListener implements AdEventListener {

    public final AdManager manager;

    public StartAppAdListener(final AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        this.manager.loading = false;
        this.manager.loadTime = V2_2.d();
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        this.manager.loading = false;
    }
}
