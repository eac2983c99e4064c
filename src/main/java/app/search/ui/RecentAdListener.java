/*
 * Relays ad callbacks to a LatestStationsFragment: a finished ad plays the item at its position,
 * and each loaded native ad is added to the fragment's adapter.
 */
package app.search.ui;

import listeners.ErrorListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public final class RecentAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final LatestStationsFragment fragment;

    public RecentAdListener(LatestStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(final int position, @NonNull String errorMessage) {
        // errorMessage is not read, so playback goes ahead whether the ad succeeded or failed.
        fragment.playTrack(position);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        try {
            fragment.adapter.addNativeAd(ad);
        } catch (Exception e) {
            Log.e("FragmentRecent", "Error in loadNativeAds", e);
        }
    }
}
