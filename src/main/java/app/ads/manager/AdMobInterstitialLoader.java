/*
 * Requests an AdMob interstitial with an extras bundle for AdMobAdapter attached and hands the
 * result to AdMobInterstitialCallback; interstitialAd is static, so every instance shares one
 * slot.
 */
package app.ads.manager;

import android.content.Context;
import android.os.Bundle;

import app.settings.AppConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdMobInterstitialLoader {

    public final Context context;

    public static InterstitialAd interstitialAd;

    public AdMobInterstitialLoader(Context context) {
        this.context = context;
    }

    public final void loadInterstitial() {
        // request non-personalized ads
        Bundle extras = androidx.fragment.app.m_2.g("npa", "1");

        // Network extras registered for AdMobAdapter apply only when the request is served through
        // that adapter.
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        InterstitialAd.load(context, AppConfig.appName, request, new AdMobInterstitialCallback());
    }
}
