package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * The banner slider row of the home screen.
 */
public final class SliderHolder extends RecyclerView.ViewHolder {
    public ViewPager pager;
    public ItemAdapter sliderAdapter;

    public SliderHolder(View v) {
        super(v);
    }
}
