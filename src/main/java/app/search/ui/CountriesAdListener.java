/*
 * Wires CountryListFragment to taps, interstitial completion and native ad delivery. A tap asks
 * the fragment's ItemListener to show an interstitial for that position, and onAdFinished opens
 * RadioByActivity for the country at that position. Loaded native ads are gathered in the
 * fragment's nativeAds list and passed to countryAdsView together.
 */
package app.search.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads.adapter.EpisodeAdapter;
import app.ads.adapter.ItemClickListener2;
import listeners.ErrorListener;
import model.CountryItem;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.RadioByActivity;

public final class CountriesAdListener implements ErrorListener, ItemClickListener2, NativeAd.OnNativeAdLoadedListener {
    public final CountryListFragment fragment;

    @Override
    public void onItemClick(int position) {
        this.fragment.adapter.showInterstitialAd(position, "");
    }

    @Override
    public void onAdFinished(int position, String type) {
        CountryListFragment fragmentCountries = this.fragment;
        // The entry in the adapter's list decides whether to launch, while id and name are read
        // from the fragment's own items at the same index, so both lists must line up by position.
        CountryItem countryItem = (CountryItem) fragmentCountries.countryAdsView.items.get(position);
        if (countryItem != null) {
            Intent intent = new Intent(fragmentCountries.getActivity(), RadioByActivity.class);
            intent.putExtra("type", fragmentCountries.requireActivity().getString(R.string.by_country));
            intent.putExtra("id", ((CountryItem) fragmentCountries.items.get(position)).id);
            intent.putExtra("name", ((CountryItem) fragmentCountries.items.get(position)).name);
            fragmentCountries.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        CountryListFragment fragmentCountries = this.fragment;
        ArrayList ads = fragmentCountries.nativeAds;
        try {
            ads.add(nativeAd);
            // While adLoader is still fetching, each call only appends; a call that finds loading
            // finished passes the whole accumulated list to addAds.
            if (!fragmentCountries.adLoader.isLoading()) {
                EpisodeAdapter adsView = fragmentCountries.countryAdsView;
                if (adsView != null) {
                    adsView.addAds(ads);
                }
            }
        } catch (Exception e) {
            Log.e("FragmentCountries", "Error in loadNativeAds", e);
        }
    }

    public CountriesAdListener(CountryListFragment fragmentCountries) {
        this.fragment = fragmentCountries;
    }
}
