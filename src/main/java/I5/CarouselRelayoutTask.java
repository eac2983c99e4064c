package I5;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.fragments.HistoryAdapterC;
import app.fragments.HistoryAdapterE;
import app.search.ui.SettingsAdapterA;
import app.search.ui.SettingsAdapterB;
import app.search.ui.SettingsAdapterC;
import app.search.ui.SettingsAdapterD;
import app.search.ui.SettingsAdapterE;
import app.search.ui.SettingsAdapterG;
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
            case 1 -> ((SettingsAdapterA) screen).loadCategories();
            case 2 -> ((SettingsAdapterB) screen).loadCountries();
            case 3 -> ((SettingsAdapterC) screen).loadData();
            case 4 -> ((SettingsAdapterD) screen).loadCollections();
            case 5 -> ((SettingsAdapterE) screen).loadData();
            case 6 -> ((SettingsAdapterG) screen).loadData();
            case 7 -> ((CountryFragment) screen).loadData();
            case 8 -> ((HistoryAdapterC) screen).loadData();
            case 9 -> ((EpisodeFragment) screen).loadData();
            case 10 -> ((HistoryAdapterE) screen).loadData();
            default -> {
            }
        }
    }
}
