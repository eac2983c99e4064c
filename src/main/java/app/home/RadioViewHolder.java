/*
 * Holds the title, play icon, equalizer and cover image of one station row, looked up once from
 * the radio category row layout so that binding needs no view searches.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.material.EqualizerView;
import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.R;

public final class RadioViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView icon;
    public final EqualizerView equalizer;
    public final ImageHelperView image;

    /**
     * The view must be inflated from the radio category row layout, or the lookups return null.
     */
    public RadioViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_row_radio_item_name);
        icon = view.findViewById(R.id.iv_row_radio_play);
        equalizer = view.findViewById(R.id.pv_row_radio_play);
        image = view.findViewById(R.id.iv_row_radio_item_cover);
    }
}
