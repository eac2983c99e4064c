// Stand-in for Wortise's FullscreenAd base (interstitial, rewarded): a load ends in the listener's failure (no fill); never available.
package com.wortise.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullscreenAd {
    protected final Context context;
    protected final String adUnitId;
    protected Listener listener;

    protected FullscreenAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(this::notifyNoFill);
    }

    /** Tells the listener that the load found no fill. */
    protected abstract void notifyNoFill();

    public boolean isAvailable() {
        return false;
    }

    public void showAd() {
    }

    /** The listeners of the full-screen ad kinds. */
    public interface Listener {
    }
}
