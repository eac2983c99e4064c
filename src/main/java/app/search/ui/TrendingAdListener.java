/*
 * Relays ad callbacks to a TrendingStationsFragment: when an ad finishes, it plays the item at its
 * position, and each loaded native ad is added to the fragment's adapter.
 */
package app.search.ui;

import listeners.ErrorListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public final class TrendingAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final TrendingStationsFragment fragment;

    public TrendingAdListener(TrendingStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(final int position, @NonNull String errorMessage) {
        // The error text is not read, so playback follows both a shown and a failed ad.
        fragment.playTrack(position);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        try {
            fragment.adapter.addNativeAd(ad);
        } catch (Exception e) {
            Log.e("FragmentTrending", "Error in loadNativeAds", e);
        }
    }
}
