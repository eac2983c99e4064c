package app.fragments;

import android.content.Intent;

import app.ads.adapter.ItemClickListener2;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.RadioByActivity;
import listeners.ErrorListener;
import model.CategoryItem;

/**
 * A tap in CountryFragment's category grid: the interstitial first, then the category's stations.
 */
public final class CountryClickListener implements ItemClickListener2, ErrorListener {
    public final CountryFragment fragment;

    public CountryClickListener(CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.connection.showInterstitialAd(position, "");
    }

    @Override
    public void onAdFinished(int position, String type) {
        CategoryItem item = (CategoryItem) fragment.items.get(position);
        if (item != null) {
            Intent intent = new Intent(fragment.getActivity(), RadioByActivity.class);
            intent.putExtra("type", fragment.requireActivity().getString(R.string.category));
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.name);
            fragment.requireActivity().startActivity(intent);
        }
    }
}
