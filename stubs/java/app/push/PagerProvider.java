// Stand-in for a UI library's internal holder of the pager a page indicator follows.
package app.push;

import androidx.viewpager2.widget.ViewPager2;

public class PagerProvider {
    public ViewPager2 viewPager;

    public PagerProvider(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
