/*
 * Row holder for a category section; HomeSectionAdapter fills its title, inner list and container
 * after construction, because the constructor only passes the view up.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public RecyclerView list;
    public LinearLayout container;

    public CategoryViewHolder(@NonNull View view) {
        super(view);
    }
}
