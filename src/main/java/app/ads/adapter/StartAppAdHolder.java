/*
 * Holds the views of a native ad row, looked up once by id in the constructor so that binding code
 * reads final fields. NativeAdLoadListener2 places a Google native ad view in adContainer; the
 * other fields are the row's own image, title, subtitle and icon.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class StartAppAdHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;
    public final RelativeLayout adContainer;
    public final ImageHelperView image;
    public final TextView title, subtitle;
    public final ImageView icon;

    public StartAppAdHolder(View view) {
        super(view);

        container = view.findViewById(R.id.rl_native_item);
        adContainer = view.findViewById(R.id.adContainer);
        image = view.findViewById(R.id.iv_native_image);
        title = view.findViewById(R.id.tv_native_title);
        subtitle = view.findViewById(R.id.subtitle);
        icon = view.findViewById(R.id.image_icon);
    }
}
