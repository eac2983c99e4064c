package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.home.HomeFragment;
import app.search.ui.CategoryListFragment;
import app.search.ui.CountryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.PodcastListFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.SectionStationsFragment;
import fragment.ItemListFragment;
import lantevik.voxradio.R;
import results.StationSearchFragment;

/**
 * The toolbar search of a list screen. kind names the screen (0 home, 1 categories, 2 countries,
 * 3 all stations (or its station search), 4 podcasts, 5 latest, 6 a home section, 7 category search,
 * 8 podcast search, 9 home search) and so the query listener it holds.
 */
public final class FragmentMenuProvider implements MenuProvider {
    public final Fragment fragment;
    public final int kind;

    public FragmentMenuProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // A hidden screen (home under a tab, a list under its search) shows no menu; the menu is
        // built again when a screen is added over it or removed from over it.
        if (fragment.isHidden()) {
            return;
        }
        menuInflater.inflate(R.menu.search_menu, menu);
        // search_menu's one item, which goes after the items already there (same order).
        SearchView searchView = (SearchView) menu.getItem(menu.size() - 1).getActionView();
        if (searchView == null) {
            return;
        }
        searchView.setQueryHint(fragment.getString(R.string.search));
        Object listener = switch (kind) {
            case 0 -> ((HomeFragment) fragment).searchListener;
            case 1 -> ((CategoryListFragment) fragment).retryAction;
            case 2 -> ((CountryListFragment) fragment).retryAction;
            case 3 -> fragment instanceof StationSearchFragment ? ((StationSearchFragment) fragment).searchListener : ((AllStationsFragment) fragment).retryAction;
            case 4 -> ((PodcastListFragment) fragment).refreshTask;
            case 5 -> {
                ((LatestStationsFragment) fragment).searchView = searchView;
                yield ((LatestStationsFragment) fragment).retryAction;
            }
            case 7 -> ((CountryFragment) fragment).searchListener;
            case 8 -> ((EpisodeFragment) fragment).searchListener;
            case 9 -> ((ItemListFragment) fragment).searchListener;
            default -> ((SectionStationsFragment) fragment).retryAction;
        };
        searchView.setOnQueryTextListener((SearchView.OnQueryTextListener) listener);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }
}
