// Stand-in for a UI library's internal pager callback that redraws a page indicator as its pager scrolls.
package indicator;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PageChangeHelper extends ViewPager2.OnPageChangeCallback {
    public final View view;

    public PageChangeHelper(View view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        view.invalidate();
    }
}
