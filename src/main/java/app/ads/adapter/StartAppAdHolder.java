package app.ads.adapter;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a row with both content views and an ad container; all views are looked up once here.
 */
public final class StartAppAdHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;
    public final RelativeLayout adContainer;
    public final ImageHelperView image;
    public final TextView title, subtitle;
    public final ImageView icon;

    public StartAppAdHolder(View view) {
        super(view);

        container = view.findViewById(2131362689);
        adContainer = view.findViewById(R.id.adContainer);
        image = view.findViewById(2131362369);
        title = view.findViewById(2131362938);
        subtitle = view.findViewById(R.id.subtitle);
        icon = view.findViewById(R.id.image_icon);
    }
}
