package app.action;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import android.content.Context;
import android.widget.Toast;

import app.ads.adapter.HomeSectionAdapter;
import app.dispatch2.ResultCallback;
import app.misc.ImageLoader;
import listeners.OnTabChange;
import utils.HashUtils;
import app.home.HomeAdapter;
import app.home.RecentHolder;
import app.settings.AppConfig;
import app.home.TrendingHolder;
import lantevik.voxradio.R;
import model.HomeSection;
import model.RadioItem;

/**
 * The station rows of one home section: home is the HomeAdapter, holder the section's row holder.
 * A tap makes the row's stations the playlist and plays the tapped one after the interstitial
 * (the adapter's ItemListener fallback starts the player). home may also be the HomeSectionAdapter
 * of the home search results (its station section).
 */
public final class HomeItemTarget {
    public final Object home;
    public final Object holder;

    public HomeItemTarget(Object home, Object holder) {
        this.home = home;
        this.holder = holder;
    }

    public void playItem(int position) {
        if (home instanceof HomeSectionAdapter) {
            HomeSectionAdapter results = (HomeSectionAdapter) home;
            HomeSection section = (HomeSection) results.items.get(((RecyclerView.ViewHolder) holder).getAbsoluteAdapterPosition());
            HomeAdapter.setRadioState(position, "search-" + section.title, section.radios);
            results.itemListener.showInterstitialAd(position, results.context.getString(R.string.radio));
            return;
        }
        HomeAdapter adapter = (HomeAdapter) home;
        HomeSection section = (HomeSection) adapter.items.get(((RecyclerView.ViewHolder) holder).getAbsoluteAdapterPosition());
        ArrayList<RadioItem> list = holder instanceof TrendingHolder ? section.trendingRadios
                : holder instanceof RecentHolder ? section.recentRadios : section.radios;
        HomeAdapter.setRadioState(position, "home-" + section.title, list);
        adapter.adsManager.showInterstitialAd(position, adapter.context.getString(R.string.radio));
    }

    // A premium station: one reward credit per play, else a rewarded ad (ResultCallback kind 13)
    public void download(int position) {
        if (home instanceof HomeSectionAdapter) {
            HomeSectionAdapter results = (HomeSectionAdapter) home;
            ImageLoader credits = new ImageLoader((Context) results.context);
            if (credits.getRewardCredit() != 0) {
                credits.decreaseRewardCredit();
                playItem(position);
            } else {
                results.itemListener.showRewardedAd(position, new SearchRewardListener(credits));
            }
            return;
        }
        HomeAdapter adapter = (HomeAdapter) home;
        if (adapter.player.getRewardCredit() != 0) {
            adapter.player.decreaseRewardCredit();
            playItem(position);
        } else {
            adapter.adsManager.showRewardedAd(position, new ResultCallback(this, 13));
        }
    }

    // The rewarded ad's outcome for a premium station of the search results, as ResultCallback 13
    // does it for the home rows: a granted reward adds the credits, spends one and plays.
    private final class SearchRewardListener implements OnTabChange {
        private final ImageLoader credits;

        SearchRewardListener(ImageLoader credits) {
            this.credits = credits;
        }

        @Override
        public void onCreditGranted(int position, boolean granted) {
            Context context = ((HomeSectionAdapter) home).context;
            if (!granted) {
                Toast.makeText(context, "Display Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            credits.addRewardCredit(AppConfig.rewardCredit);
            credits.decreaseRewardCredit();
            onTabSelected(position);
        }

        @Override
        public void onTabSelected(int position) {
            HomeSectionAdapter results = (HomeSectionAdapter) home;
            if (results.itemListener.isNetworkAvailable()) {
                playItem(position);
                Toast.makeText(results.context, "Your Total Credit (" + credits.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
            } else {
                HashUtils.showToast(results.context, R.string.err_internet_not_connected, results.context, 0);
            }
        }
    }
}
