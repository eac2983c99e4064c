package I5;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.fragments.RecentGridFragment;
import app.fragments.FavouritesFragment;
import app.search.ui.CategoryListFragment;
import app.search.ui.CountryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.PodcastListFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.TrendingStationsFragment;
import app.ui.callbacks.CollectionScrollListener;

/**
 * Posted work whose kind picks the job. Kinds 1 to 10 load the next page of the list that a
 * CollectionScrollListener pages (its kinds 3 to 12, after it set the screen's busy flag); the
 * screen's result handler then advances the page and clears the flag. Kind 15 lays a
 * CarouselLayoutManager out again after its bounds changed.
 */
public final class CarouselRelayoutTask implements Runnable {

    public final Object target;
    public final int kind;

    public CarouselRelayoutTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 15) {
            ((CarouselLayoutManager) target).requestLayout();
            return;
        }
        Object screen = ((CollectionScrollListener) target).target;
        switch (kind) {
            case 1 -> ((CategoryListFragment) screen).loadCategories();
            case 2 -> ((CountryListFragment) screen).loadCountries();
            case 3 -> ((AllStationsFragment) screen).loadData();
            case 4 -> ((PodcastListFragment) screen).loadCollections();
            case 5 -> ((LatestStationsFragment) screen).loadData();
            case 6 -> ((TrendingStationsFragment) screen).loadData();
            case 7 -> ((CountryFragment) screen).loadData();
            case 8 -> ((RecentGridFragment) screen).loadData();
            case 9 -> ((EpisodeFragment) screen).loadData();
            case 10 -> ((FavouritesFragment) screen).loadData();
            default -> {
            }
        }
    }
}
