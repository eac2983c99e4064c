/*
 * Looks up the title, subtitle, detail and main_container views of an R.layout.item row once, when
 * the holder is created. ItemListAdapter then binds text into them and sets the click listener on
 * containerLayout, so the whole row is the tap target.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.R;

public final class TextItemHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final RelativeLayout containerLayout;

    public TextItemHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.title);
        this.subtitleView = itemView.findViewById(R.id.subtitle);
        this.detailView = itemView.findViewById(R.id.detail);
        this.containerLayout = itemView.findViewById(R.id.main_container);
    }
}
