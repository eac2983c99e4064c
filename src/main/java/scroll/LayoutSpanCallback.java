package scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Load-more trigger of the paged lists (app.ui.callbacks.CollectionScrollListener): while the user
 * scrolls down, run() is called once the last visible row comes within {@link #visibleThreshold}
 * rows of the end, and only once for each size the list reaches, so one page asks for the next
 * one at most once. The subclass decides in run() whether a page is actually fetched.
 */
public abstract class LayoutSpanCallback extends RecyclerView.OnScrollListener implements Runnable {

    public final LinearLayoutManager layoutManager;
    /** Rows left below the last visible one when the next page is asked for; a grid counts whole lines. */
    public final int visibleThreshold;
    /** The list size at the last call of run(). */
    public int previousTotal = 0;

    public LayoutSpanCallback(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        this.visibleThreshold = 5 * span;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int total = layoutManager.getItemCount();
        // A shorter list (a new search or a reload) starts counting again.
        if (total < previousTotal) {
            previousTotal = 0;
        }
        if (total > previousTotal && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= total) {
            previousTotal = total;
            run();
        }
    }

    /** Asks for the next page. */
    @Override
    public abstract void run();
}
