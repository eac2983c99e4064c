/*
 * Holds the ad row of the home list; HomeAdapter sets bannerContainer right after construction,
 * not the constructor.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdsHolder extends RecyclerView.ViewHolder {

    public LinearLayout bannerContainer;

    public AdsHolder(View v) {
        super(v);
    }
}
