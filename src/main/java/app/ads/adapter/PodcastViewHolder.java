/*
 * Row holder for a podcasts section; HomeSectionAdapter assigns its title, inner list and
 * container right after constructing it.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PodcastViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public RecyclerView list;
    public LinearLayout container;

    public PodcastViewHolder(@NonNull View view) {
        super(view);
    }
}
