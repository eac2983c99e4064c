package app.ads;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import loaders.WortiseAdLoader;

/**
 * Show-time listener of the Wortise interstitial: once it closes or fails to show, the next one is
 * loaded and the flow goes on through the helper's fallback.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {

    public final ItemListener helper;
    public final WortiseAdLoader loader;
    public final int adId;
    public final String whichAds;

    public WortiseInterstitialListener(ItemListener helper, WortiseAdLoader loader, int adId, String whichAds) {
        this.helper = helper;
        this.loader = loader;
        this.adId = adId;
        this.whichAds = whichAds;
    }

    @Override
    public final void onInterstitialDismissed(InterstitialAd ad) {
        finish();
    }

    @Override
    public final void onInterstitialFailedToShow(InterstitialAd ad, AdError error) {
        finish();
    }

    private void finish() {
        WortiseAdLoader.interstitialAd = null;
        loader.load();
        helper.getFallback().onAdFinished(adId, whichAds);
    }

    @Override public final void onInterstitialClicked(InterstitialAd ad) {}
    @Override public final void onInterstitialFailedToLoad(InterstitialAd ad, AdError error) {}
    @Override public final void onInterstitialLoaded(InterstitialAd ad) {}
    @Override public final void onInterstitialShown(InterstitialAd ad) {}
}
