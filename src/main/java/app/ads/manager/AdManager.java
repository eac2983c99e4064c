/*
 * Caches and shows one app-open ad from the network that AppConfig.adapterName selects, with a
 * separate field for each network. loadAd2 starts a request and sets loading, and the network's
 * load listener writes the result back into these fields; the AdMob, StartApp and Wortise
 * listeners also record loadTime. isAdReady decides, network by network, whether a cached ad can
 * be shown. showAd either shows that ad after swapping in a show listener, or requests a new ad
 * when consent allows. The adShown flag and AppConfig.appOpenAdShown are shared with those
 * listeners so an ad is not shown twice or loaded again after a show.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;

import app.home.MaxAppOpenListener;
import app.misc.ImageLoader;
import app.settings.AppConfig;

import com.applovin.impl.V2_2;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.StartAppAd;

import common.ThreadPool;

/**
 * App-open ad management for AdMob, AppLovin, StartApp and Wortise.
 */
public final class AdManager {

    /**
     * Read by showAd and by the show listeners to look up the UMP consent status; loadAd2 uses its
     * own context argument instead.
     */
    public Context context;
    /**
     * Boxed, so it starts as null, and checks use Boolean.TRUE.equals so that null counts as not
     * shown; the show listeners reset it to false after a dismissal or a display failure.
     */
    public Boolean adShown;

    // app-open ads
    public MaxAppOpenAd maxAd;
    /**
     * Assigned when the request starts, before any load result, and then used directly by showAd.
     */
    public StartAppAd startAppAd;
    /**
     * Set only by AdMobAppOpenCallback on a successful load, so a non-null value means an ad
     * arrived; the show callback clears it after dismissal or failure.
     */
    public AppOpenAd admobAd;
    /**
     * Assigned when the request starts and again when the load succeeds, so readiness also asks
     * isAvailable().
     */
    public com.wortise.ads.appopen.AppOpenAd wortiseAd;

    // set while an ad is being loaded
    public boolean loading;

    // time the app-open ad was loaded
    public long loadTime;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Check whether there is a cached ad that is not expired
     */
    public final boolean isAdReady() {
        // Example: with loadTime 0 and V2_2.d() returning 14,399,999, a cached AdMob ad is ready;
        // at 14,400,000 (1000*60*60*4) it is not. Any other adapter name, including startapp and
        // meta, returns false.
        return switch (AppConfig.adapterName) {
            // AppLovin readiness is left entirely to the SDK, with no age check.
            case "applovin" -> maxAd != null && maxAd.isReady();

            case "admob" -> admobAd != null && (V2_2.d() - loadTime < (1000 * 60 * 60 * 4));

            case "wortise" -> wortiseAd != null && wortiseAd.isAvailable() && (V2_2.d() - loadTime < (1000 * 60 * 60 * 4));

            default -> false;
        };
    }

    /**
     * Request an app-open ad to cache
     */
    public final void loadAd2(Context context) {
        // Returns without a request when an app-open ad has already been shown, a request is in
        // flight, or a usable ad is cached, so repeated calls leave at most one request
        // outstanding.
        if (Boolean.TRUE.equals(AppConfig.appOpenAdShown) || loading || isAdReady()) {
            return;
        }
        loading = true;

        // Each branch passes this manager to a load listener so the result can be written back
        // into these fields.
        switch (AppConfig.adapterName) {
            case "applovin" -> {
                maxAd = new MaxAppOpenAd(AppConfig.content, context);
                maxAd.setListener(new MaxAppOpenListener(this));
                maxAd.loadAd();
            }
            case "startapp" -> {
                startAppAd = new StartAppAd(context);
                startAppAd.loadAd(new StartAppAdListener(this));
            }
            // meta takes the AdMob request path, and its result lands in admobAd.
            case "meta", "admob" -> {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(context, AppConfig.deviceId, request, new AdMobAppOpenCallback(this));
            }
            case "wortise" -> {
                wortiseAd = new com.wortise.ads.appopen.AppOpenAd(context, AppConfig.referrer);
                wortiseAd.setListener(new WortiseAppOpenListener(this));
                wortiseAd.loadAd();
            }

            // No request was made, so loading is reset here; if it stayed true, every later
            // loadAd2 call would return at the first check.
            default -> loading = false;
        }
    }

    /**
     * Shows the cached app-open ad, or requests one if none is ready
     *
     * @param activity Activity
     */
    public final void showAd(Activity activity) {
        // Created anew on each call and handed to the show listener of whichever network shows.
        ThreadPool consentHelper = new ThreadPool(13);

        if (Boolean.TRUE.equals(adShown)) {
            return;
        }
        // With nothing cached, this call only tries to load, so the caller must call showAd again
        // later to display the ad. Loading is allowed for every UMP status except REQUIRED, and
        // never once AppConfig.appOpenAdShown is set.
        if (!isAdReady()) {
            int consentState = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
            boolean loadCondition = false;
            if (!AppConfig.appOpenAdShown) {
                loadCondition = consentState == ConsentInformation.ConsentStatus.OBTAINED ||
                        consentState == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
                        consentState == ConsentInformation.ConsentStatus.UNKNOWN;
            }
            if (loadCondition) {
                loadAd2(activity);
            }
            return;
        }

        // Each branch replaces the ad's listener with a show listener before showing, so dismissal
        // and failure reach that listener rather than the load listener. adShown is set before the
        // show call so a second showAd during display returns early; StartApp sets it after the
        // call.
        switch (AppConfig.adapterName) {
            case "applovin" -> {
                maxAd.setListener(new MaxInterstitialListener(this, activity, consentHelper));
                adShown = true;
                maxAd.showAd();
            }
            case "startapp" -> {
                startAppAd.showAd(new ImageLoader(this, false, activity, consentHelper, 21));
                adShown = true;
            }
            case "admob" -> {
                admobAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this, activity, consentHelper));
                adShown = true;
                admobAd.show(activity);
            }
            case "wortise" -> {
                wortiseAd.setListener(new WortiseInterstitialListener(this, activity, consentHelper));
                adShown = true;
                wortiseAd.showAd(activity);
            }
        }
    }
}
