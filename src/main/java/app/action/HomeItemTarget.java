package app.action;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dispatch2.ResultCallback;
import app.home.HomeAdapter;
import app.home.RecentHolder;
import app.home.TrendingHolder;
import lantevik.voxradio.R;
import model.HomeSection;
import model.RadioItem;

/**
 * The station rows of one home section: home is the HomeAdapter, holder the section's row holder.
 * A tap makes the row's stations the playlist and plays the tapped one after the interstitial
 * (the adapter's ItemListener fallback starts the player).
 */
public final class HomeItemTarget {
    public final Object home;
    public final Object holder;

    public HomeItemTarget(Object home, Object holder) {
        this.home = home;
        this.holder = holder;
    }

    public void playItem(int position) {
        HomeAdapter adapter = (HomeAdapter) home;
        HomeSection section = (HomeSection) adapter.items.get(((RecyclerView.ViewHolder) holder).getAbsoluteAdapterPosition());
        ArrayList<RadioItem> list = holder instanceof TrendingHolder ? section.trendingRadios
                : holder instanceof RecentHolder ? section.recentRadios : section.radios;
        HomeAdapter.setRadioState(position, "home-" + section.title, list);
        adapter.adsManager.showInterstitialAd(position, adapter.context.getString(R.string.radio));
    }

    // A premium station: one reward credit per play, else a rewarded ad (ResultCallback kind 13)
    public void download(int position) {
        HomeAdapter adapter = (HomeAdapter) home;
        if (adapter.player.getRewardCredit() != 0) {
            adapter.player.decreaseRewardCredit();
            playItem(position);
        } else {
            adapter.adsManager.showRewardedAd(position, new ResultCallback(this, 13));
        }
    }
}
