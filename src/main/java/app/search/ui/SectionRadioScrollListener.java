/*
 * Toggles the section fragment's floating action button by scroll depth, checking on every scroll
 * event: it is shown once the first visible row is past the top rows, and hidden otherwise.
 */
package app.search.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionRadioScrollListener extends RecyclerView.OnScrollListener {
    public final SectionStationsFragment fragment;
    public final LinearLayoutManager layoutManager;

    public SectionRadioScrollListener(SectionStationsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        // Example: a first visible position of 7 shows the button, while 6, 0 or -1 (nothing
        // visible) hides it.
        if (firstVisibleItem > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();
        }
    }
}
