package app.home;

import android.view.View;

import app.fragments.RecentGridFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.TrendingStationsFragment;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.MainActivity;

/**
 * "More" of the built-in rows: kind 0 latest (the Station tab), 1 recently played, 2 trending (the
 * Nearby tab).
 */
public final class MoreClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int kind;

    public MoreClickListener(HomeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) adapter.context;
        switch (kind) {
            case 0 -> {
                activity.replaceFragment(new LatestStationsFragment(), activity.getString(R.string.app_station), activity.fragmentManager);
                activity.updateToggleStates(4);
            }
            case 1 -> {
                activity.replaceFragment(new RecentGridFragment(), activity.getString(R.string.app_recently), activity.fragmentManager);
                activity.updateToggleStates(5);
            }
            default -> {
                activity.replaceFragment(new TrendingStationsFragment(), activity.getString(R.string.app_nearby), activity.fragmentManager);
                activity.updateToggleStates(2);
            }
        }
    }
}
