package listeners;

import app.ads.manager.YandexInterstitialLoader;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/**
 * Keeps the loaded Yandex interstitial in the shared slot that ItemListener shows from.
 */
public final class YandexInterstitialLoadListener implements InterstitialAdLoadListener {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        YandexInterstitialLoader.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        YandexInterstitialLoader.interstitialAd = null;
    }
}
