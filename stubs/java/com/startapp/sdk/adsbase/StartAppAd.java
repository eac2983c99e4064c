// Stand-in for Start.io's StartAppAd (interstitial, rewarded): a load ends in onFailedToReceiveAd (no fill); never ready, so a show is "not displayed".
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, FULLPAGE, VIDEO, REWARDED_VIDEO
    }

    private static boolean splashDisabled;

    public StartAppAd(Context context) {
        super(context);
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    public void loadAd() {
        loadAd(AdMode.AUTOMATIC, null);
    }

    public void loadAd(AdEventListener listener) {
        loadAd(AdMode.AUTOMATIC, listener);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        postNoFill(listener);
    }

    public boolean isReady() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
        return false;
    }

    public void setVideoListener(VideoListener listener) {
    }
}
