// Stand-in for Wortise's AppOpenAd: a load ends in onAppOpenFailedToLoad (no fill); never available, nothing shown.
package com.wortise.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public class AppOpenAd {
    private final String adUnitId;
    private Listener listener;

    public AppOpenAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Listener target = listener;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onAppOpenFailedToLoad(this, AdError.NO_FILL));
    }

    public boolean isAvailable() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public interface Listener {
        void onAppOpenClicked(AppOpenAd ad);

        void onAppOpenDismissed(AppOpenAd ad);

        void onAppOpenFailedToLoad(AppOpenAd ad, AdError error);

        void onAppOpenFailedToShow(AppOpenAd ad, AdError error);

        void onAppOpenImpression(AppOpenAd ad);

        void onAppOpenLoaded(AppOpenAd ad);

        void onAppOpenShown(AppOpenAd ad);
    }
}
