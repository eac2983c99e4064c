/*
 * Handles taps on the main screen's five navigation tiles, chosen by a mode code. A tap puts in
 * the tile's fragment through the activity's shared fragment manager, unless that tile is already
 * active, so repeated taps do not rebuild it. It then always marks the tile through
 * updateToggleStates, so the tile states are refreshed even when no fragment is replaced.
 */
package app.ui.callbacks;

import android.view.View;

import app.search.ui.CategoryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.TrendingStationsFragment;
import app.home.HomeFragment;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.MainActivity;

/**
 * Nav-tile click handlers of {@link MainActivity}. Each mode swaps in its fragment
 * through {@link MainActivity#replaceFragment} unless its tile is already active,
 * then updates the tile states.
 */
public final class MainNavClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 3 select tiles 0 to 3; code 4, or any other value, selects the fifth tile.
     */
    private static final int HOME = 0;
    private static final int SETTINGS = 1;
    private static final int FAVORITE = 2;
    private static final int RADIO = 3;

    public final int mode;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity a = activity;
        // The manager is read once and passed to every replaceFragment call, so all tiles swap
        // fragments in the same container stack.
        var fm = a.fragmentManager;
        // The toggle index passed to updateToggleStates matches the tile: home 0, all stations 1,
        // nearby 2, privacy 3, station 4.
        switch (mode) {
            case HOME -> {
                // The check uses the tile's state from before this tap, and the toggle update
                // comes after it, so the first tap on an inactive tile always replaces the
                // fragment.
                if (!(a.toggleFirst.isActive())) {
                    a.replaceFragment(new HomeFragment(),
                            a.getString(R.string.app_home), fm);
                }
                a.updateToggleStates(0);
            }
            case SETTINGS -> {
                if (!(a.toggleSecond.isActive())) {
                    a.replaceFragment(new AllStationsFragment(),
                            a.getString(R.string.app_all_stations), fm);
                }
                a.updateToggleStates(1);
            }
            case FAVORITE -> {
                if (!(a.toggleThird.isActive())) {
                    a.replaceFragment(new TrendingStationsFragment(),
                            a.getString(R.string.app_nearby), fm);
                }
                a.updateToggleStates(2);
            }
            case RADIO -> {
                if (!(a.toggleFourth.isActive())) {
                    a.replaceFragment(new CategoryListFragment(),
                            a.getString(R.string.app_privacy), fm);
                }
                a.updateToggleStates(3);
            }
            // Any mode outside 0 to 3 opens the station tab.
            default -> {
                if (!(a.toggleFifth.isActive())) {
                    a.replaceFragment(new LatestStationsFragment(),
                            a.getString(R.string.app_station), fm);
                }
                a.updateToggleStates(4);
            }
        }
    }
}
