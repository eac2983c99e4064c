package app.ui.callbacks;

import android.view.View;

import app.fragments.ArtificialFragment;
import app.fragments.FavoriteFragment;
import app.fragments.RadioFragment;
import app.fragments.SettingsFragment;
import app.home.HomeFragment;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.MainActivity;

/**
 * Nav-tile click handlers of {@link MainActivity}. Each mode swaps in its fragment
 * through {@link MainActivity#replaceFragment} unless its tile is already active,
 * then updates the tile states.
 */
public final class MainNavClickListener implements View.OnClickListener {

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
        var fm = a.fragmentManager;
        // The toggle index passed to updateToggleStates matches the tile: home 0, settings 1,
        // favorite 2, radio 3, artificial 4.
        switch (mode) {
            case HOME -> {
                // Skipping replacement on an active tile avoids rebuilding the same fragment on a
                // repeated tap; the toggle states are still refreshed.
                if (!(a.navHome.isActive())) {
                    a.replaceFragment(new HomeFragment(),
                            a.getString(R.string.title_home), fm);
                }
                a.updateToggleStates(0);
            }
            case SETTINGS -> {
                if (!(a.navSettings.isActive())) {
                    a.replaceFragment(new SettingsFragment(),
                            a.getString(R.string.settings), fm);
                }
                a.updateToggleStates(1);
            }
            case FAVORITE -> {
                if (!(a.navFavorite.isActive())) {
                    a.replaceFragment(new FavoriteFragment(),
                            a.getString(R.string.title_fav), fm);
                }
                a.updateToggleStates(2);
            }
            case RADIO -> {
                if (!(a.navRadio.isActive())) {
                    a.replaceFragment(new RadioFragment(),
                            a.getString(R.string.title_radios), fm);
                }
                a.updateToggleStates(3);
            }
            // Any mode outside 0 to 3 opens the artificial-intelligence tab.
            default -> {
                if (!(a.navArtificial.isActive())) {
                    a.replaceFragment(new ArtificialFragment(),
                            a.getString(R.string.title_artificial_intelligence), fm);
                }
                a.updateToggleStates(4);
            }
        }
    }
}
