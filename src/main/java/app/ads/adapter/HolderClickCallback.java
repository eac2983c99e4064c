/*
 * Handles a tap on an item inside one section's horizontal list. It records the section row's
 * absolute position in the adapter's clickedPosition, then calls itemListener.showInterstitialAd
 * with the tapped item's position and a label string picked by mode: 0 category, 1 country,
 * anything else podcasts.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.adapter.ItemClickListener2;

public final class HolderClickCallback implements ItemClickListener2 {

    public final int mode;
    public final HomeSectionAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public HolderClickCallback(HomeSectionAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        switch (this.mode) {
            case 0:
                // Example: tapping the third item in the section at row 2 sets clickedPosition to
                // 2 and passes position 2 with the category label.
                adapter.clickedPosition = holder.getAbsoluteAdapterPosition();
                String cat = adapter.context.getString(R.string.category);
                adapter.itemListener.showInterstitialAd(position, cat);
                break;
            case 1:
                adapter.clickedPosition = holder.getAbsoluteAdapterPosition();
                String country = adapter.context.getString(R.string.radio_country);
                adapter.itemListener.showInterstitialAd(position, country);
                break;
            default:
                adapter.clickedPosition = holder.getAbsoluteAdapterPosition();
                String podcast = adapter.context.getString(R.string.podcasts);
                adapter.itemListener.showInterstitialAd(position, podcast);
                break;
        }
    }
}
