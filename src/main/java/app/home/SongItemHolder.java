/*
 * Holds the views of one station row: artwork, title, subtitle, duration, favourite icon and the
 * container layout. Each is looked up once by id in the constructor, so adapters can bind fields
 * without searching again; an id absent from the row's layout leaves its field null.
 */
package app.home;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class SongItemHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView artwork;
    public final TextView title, subtitle, duration;
    public final ImageView favouriteIcon;
    public final RelativeLayout container;

    public SongItemHolder(View itemView) {
        super(itemView);
        artwork = itemView.findViewById(R.id.iv_radio_artwork);
        title = itemView.findViewById(R.id.tv_radio_title);
        subtitle = itemView.findViewById(R.id.tv_radio_subtitle);
        duration = itemView.findViewById(R.id.tv_radio_duration);
        favouriteIcon = itemView.findViewById(R.id.iv_radio_favourite);
        container = itemView.findViewById(R.id.rl_radio_item);
    }
}
