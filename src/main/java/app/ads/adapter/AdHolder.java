/*
 * Holder for an ad slot row; EpisodeAdapter sets its container and uses adLoaded so a slot starts
 * only one load.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;
    public boolean adLoaded;

    public AdHolder(View view) {
        super(view);
    }
}
