// Stand-in for AppLovin MAX's MaxNativeAdLoader: a load ends in onNativeAdLoadFailed (no fill).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) return;
        MaxNativeAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onNativeAdLoadFailed(adUnitId, new MaxError() {
            @Override
            public int getCode() {
                return MaxErrorCode.NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }
        }));
    }
}
