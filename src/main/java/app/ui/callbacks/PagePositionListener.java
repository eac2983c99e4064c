package app.ui.callbacks;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the page chosen in the now-playing design picker (NowPlayingClickListener) in
 * {@code position[0]}, where the "done" button (ActionClickListener 0) reads it.
 */
public final class PagePositionListener implements ViewPager.OnPageChangeListener {

    public final int[] position;
    public final int mode;

    public PagePositionListener(int[] position, int mode) {
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.position[0] = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
