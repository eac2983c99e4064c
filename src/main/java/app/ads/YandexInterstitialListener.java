package app.ads;

import app.ads.manager.YandexInterstitialLoader;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Show-time listener of the Yandex interstitial: once it closes or fails to show, the next one is
 * loaded and the flow goes on through the helper's fallback.
 */
public final class YandexInterstitialListener implements InterstitialAdEventListener {

    public final ItemListener helper;
    public final int adId;
    public final String whichAds;
    public final YandexInterstitialLoader loader;

    public YandexInterstitialListener(ItemListener helper, int adId, String whichAds, YandexInterstitialLoader loader) {
        this.helper = helper;
        this.adId = adId;
        this.whichAds = whichAds;
        this.loader = loader;
    }

    @Override
    public final void onAdDismissed() {
        finish();
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        finish();
    }

    private void finish() {
        YandexInterstitialLoader.interstitialAd = null;
        loader.loadInterstitial();
        helper.getFallback().onAdFinished(adId, whichAds);
    }

    @Override public final void onAdShown() {}
    @Override public final void onAdClicked() {}
}
