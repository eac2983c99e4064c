/*
 * Shows the fragment's floating action button once the list has scrolled past its first rows, and
 * hides it again near the top; the check runs on every scroll event.
 */
package app.search.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecentScrollListener extends RecyclerView.OnScrollListener {
    public final LatestStationsFragment fragment;
    public final LinearLayoutManager layoutManager;

    public RecentScrollListener(LatestStationsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        // Example: a first visible position of 7 shows the button, while 6 or less hides it,
        // including -1 when no item is visible.
        if (firstVisibleItem > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();
        }
    }
}
