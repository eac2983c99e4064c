/*
 * Holds the image and title views of one poster-style item, which SectionItemAdapter uses for
 * countries; both are looked up once in the constructor.
 */
package app.home;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class PosterHolder extends RecyclerView.ViewHolder {
    public final ImageHelperView image;
    public final TextView title;

    public PosterHolder(View view) {
        super(view);
        image = view.findViewById(R.id.iv_section_item);
        title = view.findViewById(R.id.tv_section_item);
    }
}
