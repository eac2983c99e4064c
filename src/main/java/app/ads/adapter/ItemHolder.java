/*
 * Holder for a title-and-image row; its fields stay null until EpisodeAdapter.onCreateViewHolder
 * assigns them right after construction.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageHelperView image;
    public LinearLayout container;

    public ItemHolder(View view) {
        super(view);
    }
}
