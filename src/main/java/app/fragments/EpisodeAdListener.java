package app.fragments;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads.adapter.ItemClickListener2;
import lantevik.voxradio.activity.PodcastsByActivity;
import listeners.ErrorListener;
import model.PodcastItem;

/**
 * Taps and AdMob native ads of the podcast search grid: a tap opens the podcast's episodes after
 * the interstitial; ads are handed to the adapter once the loader is done.
 */
public final class EpisodeAdListener implements ItemClickListener2, ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final EpisodeFragment fragment;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public EpisodeAdListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.connection.showInterstitialAd(position, "");
    }

    @Override
    public void onAdFinished(int position, String type) {
        PodcastItem item = (PodcastItem) fragment.items.get(position);
        if (item != null) {
            Intent intent = new Intent(fragment.requireContext(), PodcastsByActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.name);
            fragment.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            nativeAds.add(nativeAd);
            if (!fragment.adLoader.isLoading() && fragment.adapter != null) {
                fragment.adapter.addNativeAds(nativeAds);
            }
        } catch (Exception e) {
            Log.e("FragmentSearchPodcasts", "Error in loadNativeAds", e);
        }
    }
}
