/*
 * Holds one recycler row for an ad; NativeAdListener swaps the loaded native ad view into
 * adContainer.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdItemHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public boolean loaded;

    public AdItemHolder(View view) {
        super(view);
    }
}
