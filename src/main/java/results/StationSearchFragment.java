package results;

import app.ads.ItemListener;
import app.search.ui.AllStationsFragment;
import app.search.ui.TypedDelegate;
import app.settings.AppConfig;

/**
 * Station search (tag search_all): the all-stations list, paged, for the text in
 * AppConfig.lastEvent; its own search box starts the list again (TypedDelegate's search kind).
 */
public class StationSearchFragment extends AllStationsFragment {
    public final TypedDelegate searchListener = new TypedDelegate(this, 13);

    public StationSearchFragment() {
        region = "search";
    }

    public ItemListener getNetworkHelper() {
        return api;
    }

    @Override
    public void loadData() {
        searchText = AppConfig.lastEvent;
        super.loadData();
    }
}
