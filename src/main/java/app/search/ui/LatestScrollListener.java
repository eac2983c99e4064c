/*
 * Shows the AllStationsFragment's top button once the list is scrolled past its first seven rows
 * and hides it otherwise.
 */
package app.search.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LatestScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final AllStationsFragment fragment;

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int position = this.layoutManager.findFirstVisibleItemPosition();
        AllStationsFragment fragment = this.fragment;
        // Runs on every scroll step: first visible index 7 shows the button, 6 hides it, and
        // NO_POSITION (-1) from an empty list also hides it.
        if (position > 6) {
            fragment.topButton.show();
        } else {
            fragment.topButton.hide();
        }
    }

    public LatestScrollListener(AllStationsFragment fragment, LinearLayoutManager layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
