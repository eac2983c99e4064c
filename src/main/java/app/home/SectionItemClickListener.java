package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.adapter.ItemClickListener2;
import lantevik.voxradio.R;
import model.HomeSection;

/**
 * A tap inside a home row. kind 0 plays a recent station; 1, 2 and 3 open the tapped category,
 * country or podcast. HomeAdapter.count keeps the row; the ad manager's fallback
 * (ActivityResultListener kind 10) does the opening once the interstitial is over.
 */
public final class SectionItemClickListener implements ItemClickListener2 {
    public final HomeAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public SectionItemClickListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        adapter.count = holder.getAbsoluteAdapterPosition();
        HomeSection section = (HomeSection) adapter.items.get(adapter.count);
        switch (kind) {
            case 0:
                HomeAdapter.setRadioState(position, "home-" + section.title, section.recentRadios);
                adapter.adsManager.showInterstitialAd(position, adapter.context.getString(R.string.radio));
                break;
            case 1:
                adapter.adsManager.showInterstitialAd(position, adapter.context.getString(R.string.category));
                break;
            case 2:
                adapter.adsManager.showInterstitialAd(position, adapter.context.getString(R.string.country));
                break;
            default:
                adapter.adsManager.showInterstitialAd(position, adapter.context.getString(R.string.podcast));
                break;
        }
    }
}
