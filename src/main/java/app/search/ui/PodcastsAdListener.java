/*
 * Wires PodcastListFragment to taps, interstitial completion and native ad delivery. A tap shows
 * an interstitial through the fragment's api object, and onAdFinished opens PodcastsByActivity
 * with the id and name of the podcast at that position. Native ads gather in pendingAds and go to
 * the adapter as one list once adLoader stops loading.
 */
package app.search.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads.adapter.ItemClickListener2;
import app.ads.adapter.NativeAdAdapter;
import listeners.ErrorListener;
import model.PodcastItem;
import lantevik.voxradio.activity.PodcastsByActivity;

public final class PodcastsAdListener implements ErrorListener, ItemClickListener2, NativeAd.OnNativeAdLoadedListener {
    public final PodcastListFragment fragment;

    @Override
    public void onItemClick(int position) {
        this.fragment.api.showInterstitialAd(position, "");
    }

    @Override
    public void onAdFinished(int position, String type) {
        PodcastListFragment fragmentPodcasts = this.fragment;
        // The adapter's list gates the launch while id and name come from the fragment's items, so
        // both lists must share positions.
        PodcastItem podcastItem = (PodcastItem) fragmentPodcasts.adapter.items.get(position);
        if (podcastItem != null) {
            Intent intent = new Intent(fragmentPodcasts.requireContext(), PodcastsByActivity.class);
            intent.putExtra("id", ((PodcastItem) fragmentPodcasts.items.get(position)).id);
            intent.putExtra("name", ((PodcastItem) fragmentPodcasts.items.get(position)).name);
            fragmentPodcasts.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        PodcastListFragment fragmentPodcasts = this.fragment;
        ArrayList ads = fragmentPodcasts.pendingAds;
        try {
            ads.add(nativeAd);
            // Until isLoading() is false each call only appends; a call after that hands the whole
            // pendingAds list to addNativeAds, which is skipped if adapter is null.
            if (!fragmentPodcasts.adLoader.isLoading()) {
                NativeAdAdapter adapterWrapper = fragmentPodcasts.adapter;
                if (adapterWrapper != null) {
                    adapterWrapper.addNativeAds(ads);
                }
            }
        } catch (Exception e) {
            Log.e("FragmentPodcasts", "Error in loadNativeAds", e);
        }
    }

    public PodcastsAdListener(PodcastListFragment fragmentPodcasts) {
        this.fragment = fragmentPodcasts;
    }
}
