/*
 * Holds the image and title views of one circular section item, looked up once in the constructor
 * so SectionItemAdapter can bind category rows without new lookups.
 */
package app.home;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class CircleImageHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final TextView title;

    public CircleImageHolder(View view) {
        super(view);
        image = view.findViewById(R.id.iv_section_item);
        title = view.findViewById(R.id.tv_section_item);
    }
}
