/*
 * Shows the trending fragment's floating action button after the list scrolls past its first rows,
 * and hides it near the top; the check repeats on every scroll event.
 */
package app.search.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TrendingScrollListener extends RecyclerView.OnScrollListener {
    public final TrendingStationsFragment fragment;
    public final LinearLayoutManager layoutManager;

    public TrendingScrollListener(TrendingStationsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        // Example: a first visible position of 7 shows the button, while 6 or less, including -1
        // when nothing is visible, hides it.
        if (firstVisibleItem > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();
        }
    }
}
