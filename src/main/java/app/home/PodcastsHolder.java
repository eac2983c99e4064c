/*
 * Holds the title, horizontal item list and more button of a podcasts row; HomeAdapter assigns all
 * three fields right after construction.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PodcastsHolder extends RecyclerView.ViewHolder {

    public RecyclerView list;
    public TextView title;
    public LinearLayout moreLayout;

    public PodcastsHolder(View v) {
        super(v);
    }
}
