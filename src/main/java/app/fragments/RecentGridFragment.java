package app.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

import app.search.ui.GridSpanLookup;
import app.ui.callbacks.CollectionScrollListener;

/**
 * Recently played (home's "more" of the recent row): the history in a three-column grid, paged
 * on scroll.
 */
public class RecentGridFragment extends HistoryFragment {

    public RecentGridFragment() {
        region = "recent";
    }

    @Override
    public void setupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, layoutManager, 4));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 9));
    }

    @Override
    public int retryCode() {
        return 22;
    }
}
