// Stand-in for Wortise's InterstitialAd: a load ends in onInterstitialFailedToLoad (no fill).
package com.wortise.ads.interstitial;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.fullscreen.FullscreenAd;

public class InterstitialAd extends FullscreenAd {
    public InterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    protected void notifyNoFill() {
        if (listener instanceof Listener) ((Listener) listener).onInterstitialFailedToLoad(this, AdError.NO_FILL);
    }

    public interface Listener extends FullscreenAd.Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }
}
