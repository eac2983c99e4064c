package app.ads.manager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded AdMob interstitial in the shared slot that ItemListener shows from.
 */
public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdMobInterstitialLoader.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdMobInterstitialLoader.interstitialAd = null;
    }
}
