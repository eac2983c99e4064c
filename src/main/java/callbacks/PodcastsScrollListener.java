package callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.activity.PodcastsByActivity;

/**
 * Shows PodcastsByActivity's "back to top" button once the episode list is scrolled past its first
 * seven rows, and hides it near the top.
 */
public final class PodcastsScrollListener extends RecyclerView.OnScrollListener {

    public final PodcastsByActivity activity;
    public final LinearLayoutManager layoutManager;

    public PodcastsScrollListener(PodcastsByActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager.findFirstVisibleItemPosition() > 6) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}
