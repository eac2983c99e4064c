/*
 * Row holder for the radio section; HomeSectionAdapter assigns its title, inner list and container
 * right after constructing it.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioViewHolder2 extends RecyclerView.ViewHolder {

    public TextView title;
    public RecyclerView list;
    public LinearLayout container;

    public RadioViewHolder2(@NonNull View view) {
        super(view);
    }
}
