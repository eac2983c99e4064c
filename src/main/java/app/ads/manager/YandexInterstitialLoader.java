/*
 * Builds a new Yandex InterstitialAdLoader on each call and requests an interstitial configured
 * with AppConfig.format, reporting the result to YandexInterstitialLoadListener; the static
 * interstitialAd slot is shared by all instances.
 */
package app.ads.manager;

import android.content.Context;

import listeners.YandexInterstitialLoadListener;
import app.settings.AppConfig;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public final class YandexInterstitialLoader {

    public final Context context;

    public static InterstitialAd interstitialAd;

    public YandexInterstitialLoader(Context context) {
        this.context = context;
    }

    public final void loadInterstitial() {

        AdRequestConfiguration request = new AdRequestConfiguration.Builder(AppConfig.format).build();

        InterstitialAdLoader interstitialLoader = new InterstitialAdLoader(context);

        // Attached before loadAd so the load result has a listener to reach.
        interstitialLoader.setAdLoadListener(new YandexInterstitialLoadListener());

        interstitialLoader.loadAd(request);
    }
}
