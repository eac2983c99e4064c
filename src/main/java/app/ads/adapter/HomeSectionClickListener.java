package app.ads.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import lantevik.voxradio.R;
import results.CountrySearchFragment;
import results.StationSearchFragment;

/**
 * Header of one section of the home search results (HomeSectionAdapter): opens the whole search
 * of that kind for the same text (AppConfig.lastEvent), paged: 0 categories, 1 countries,
 * 2 podcasts, 3 stations. The screen is added over the current one, as the home search itself is.
 */
public final class HomeSectionClickListener implements View.OnClickListener {

    public final HomeSectionAdapter adapter;
    public final int mode;

    public HomeSectionClickListener(HomeSectionAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = switch (mode) {
            case 0 -> new CountryFragment();
            case 1 -> new CountrySearchFragment();
            case 2 -> new EpisodeFragment();
            default -> new StationSearchFragment();
        };
        FragmentManager manager = ((FragmentActivity) adapter.context).getSupportFragmentManager();
        String tag = adapter.context.getString(R.string.search) + mode;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        for (Fragment shown : manager.getFragments()) {
            if (shown.isVisible()) {
                transaction.hide(shown);
            }
        }
        transaction.add(R.id.container_main, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }
}
