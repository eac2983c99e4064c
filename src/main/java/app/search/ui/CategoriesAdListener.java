package app.search.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads.adapter.CountryAdapter;
import app.ads.adapter.ItemClickListener2;
import listeners.ErrorListener;
import model.CategoryItem;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.RadioByActivity;

/**
 * Click and native-ad callbacks for the category grid.
 */
public final class CategoriesAdListener implements ErrorListener, ItemClickListener2, NativeAd.OnNativeAdLoadedListener {
    public final CategoryListFragment fragment;

    @Override
    public void onItemClick(int position) {
        this.fragment.adapter.showInterstitialAd(position, "");
    }

    @Override
    public void onAdFinished(int position, String type) {
        CategoryListFragment fragmentCategories = this.fragment;
        // The adapter's list is read for the null check, but the extras come from the fragment's
        // own items, so both lists must share positions.
        CategoryItem categoryItem = (CategoryItem) fragmentCategories.categoryAdsView.items.get(position);
        if (categoryItem != null) {
            Intent intent = new Intent(fragmentCategories.getActivity(), RadioByActivity.class);
            intent.putExtra("type", fragmentCategories.requireActivity().getString(R.string.category));
            intent.putExtra("id", ((CategoryItem) fragmentCategories.items.get(position)).id);
            intent.putExtra("name", ((CategoryItem) fragmentCategories.items.get(position)).name);
            fragmentCategories.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        CategoryListFragment fragmentCategories = this.fragment;
        ArrayList ads = fragmentCategories.nativeAds;
        try {
            ads.add(nativeAd);
            // Ads are collected until the loader finishes, then the whole list is handed to the
            // adapter at once.
            if (!fragmentCategories.adLoader.isLoading()) {
                CountryAdapter adsView = fragmentCategories.categoryAdsView;
                if (adsView != null) {
                    adsView.addNativeAds(ads);
                }
            }
        } catch (Exception e) {
            Log.e("FragmentCategories", "Error in loadNativeAds", e);
        }
    }

    public CategoriesAdListener(CategoryListFragment fragmentCategories) {
        this.fragment = fragmentCategories;
    }
}
