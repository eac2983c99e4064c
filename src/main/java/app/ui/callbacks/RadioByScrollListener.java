/*
 * Shows the activity's refresh button while the list is scrolled away from the top and hides it
 * near the top. The check runs on every scroll event and uses the LinearLayoutManager passed in,
 * which has to be the one attached to the RecyclerView.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.activity.RadioByActivity;

public final class RadioByScrollListener extends RecyclerView.OnScrollListener {

    public final RadioByActivity activity;
    public final LinearLayoutManager layoutManager;

    public RadioByScrollListener(RadioByActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // the button is shown only once the list has scrolled past the first items
        if (layoutManager.findFirstVisibleItemPosition() > 6) {
            activity.fabRefresh.show();
        } else {
            activity.fabRefresh.hide();
        }
    }
}
