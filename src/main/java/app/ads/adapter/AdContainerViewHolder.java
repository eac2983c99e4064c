/*
 * Holds the layout that NativeAdLoadListener with kind 0 empties, fills with a loaded native ad
 * view and makes visible.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdContainerViewHolder extends RecyclerView.ViewHolder {

    public boolean adLoaded;
    public RelativeLayout container;

    public AdContainerViewHolder(View view) {
        super(view);
    }
}
