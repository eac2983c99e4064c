package app.ui.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.voxradio.activity.RadioByActivity;

/** AdMob native ads for RadioByActivity's station list: each loaded ad goes into the list's adapter. */
public final class RadioByNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final RadioByActivity activity;

    public RadioByNativeAdListener(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // An ad that arrives after the screen closed or before the list exists is dropped.
        if (activity.isDestroyed() || activity.adapter == null) {
            return;
        }
        activity.adapter.addNativeAd(nativeAd);
    }
}
