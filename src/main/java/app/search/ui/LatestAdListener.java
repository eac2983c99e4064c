/*
 * Callbacks for AllStationsFragment: a finished interstitial opens the item at its position, and
 * each native ad goes straight to the fragment's adapter on arrival, without the batching the
 * other lists use.
 */
package app.search.ui;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import listeners.ErrorListener;

public final class LatestAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final AllStationsFragment fragment;

    @Override
    public void onAdFinished(int position, String type) {
        this.fragment.openItem(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AllStationsFragment fragment = this.fragment;
        try {
            fragment.adapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            Log.e("FragmentLatest", "Error in loadNativeAds", e);
        }
    }

    public LatestAdListener(AllStationsFragment fragment) {
        this.fragment = fragment;
    }
}
