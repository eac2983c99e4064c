// Stand-in for an AppLovin SDK internal (fc_2 in the code): hands an ad event to the app's listener.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class fc_2 {
    public static void B(boolean main, MaxAdListener listener, MaxAd ad, MaxReward reward) {
        if (listener instanceof MaxRewardedAdListener) ((MaxRewardedAdListener) listener).onUserRewarded(ad, reward);
    }

    public static void y(boolean main, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
        if (listener != null) listener.onNativeAdLoaded(view, ad);
    }

    public static void s(boolean main, MaxNativeAdListener listener, String adUnitId, MaxError error) {
        if (listener != null) listener.onNativeAdLoadFailed(adUnitId, error);
    }

    public static void w(boolean main, MaxAdListener listener, MaxAd ad, MaxError error) {
        if (listener != null) listener.onAdDisplayFailed(ad, error);
    }

    public static void b(boolean main, MaxAdExpirationListener listener, MaxAd expiredAd, MaxAd newAd) {
        if (listener != null) listener.onExpiredAdReloaded(expiredAd, newAd);
    }

    public static void o(boolean main, MaxAdListener listener, String adUnitId, MaxError error) {
        if (listener != null) listener.onAdLoadFailed(adUnitId, error);
    }

    public static void z(boolean main, MaxAdRevenueListener listener, MaxAd ad) {
        if (listener != null) listener.onAdRevenuePaid(ad);
    }

    public static void k(boolean main, MaxAdRequestListener listener, String adUnitId) {
        if (listener != null) listener.onAdRequestStarted(adUnitId);
    }
}
