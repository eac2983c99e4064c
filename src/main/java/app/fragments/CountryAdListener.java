package app.fragments;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads.adapter.ItemClickListener2;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.RadioByActivity;
import listeners.ErrorListener;
import model.CountryItem;
import results.CountrySearchFragment;

/**
 * Taps and AdMob native ads of the country search grid: a tap opens the country's stations after
 * the interstitial; ads are handed to the adapter once the loader is done.
 */
public final class CountryAdListener implements ItemClickListener2, ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final CountrySearchFragment fragment;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public CountryAdListener(CountrySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.adManager.showInterstitialAd(position, "");
    }

    @Override
    public void onAdFinished(int position, String type) {
        CountryItem item = (CountryItem) fragment.items.get(position);
        if (item != null) {
            Intent intent = new Intent(fragment.getActivity(), RadioByActivity.class);
            intent.putExtra("type", fragment.requireActivity().getString(R.string.by_country));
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
                fragment.adapter.addAds(nativeAds);
            }
        } catch (Exception e) {
            Log.e("FragmentSearchCountries", "Error in loadNativeAds", e);
        }
    }
}
