package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for one song or station, with artwork, texts, a favourite icon and the container that
 * takes clicks.
 */
public final class SongItemHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView artwork;
    public final TextView title, subtitle, duration;
    public final ImageView favouriteIcon;
    public final RelativeLayout container;

    public SongItemHolder(View itemView) {
        super(itemView);
        artwork = itemView.findViewById(2131362374);
        title = itemView.findViewById(2131362948);
        subtitle = itemView.findViewById(2131362942);
        duration = itemView.findViewById(2131362949);
        favouriteIcon = itemView.findViewById(2131362350);
        container = itemView.findViewById(2131362692);
    }
}
