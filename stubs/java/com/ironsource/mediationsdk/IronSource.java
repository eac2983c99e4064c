// Stand-in for ironSource/LevelPlay's IronSource: initialization completes at once; an interstitial load ends in onAdLoadFailed (no fill); nothing is ready or shown.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD
    }

    private static LevelPlayInterstitialListener interstitialListener;

    private IronSource() {
    }

    public static void init(Context context, String appKey, InitializationListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener target = interstitialListener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show")));
        }
    }

    public static void showInterstitial() {
    }
}
