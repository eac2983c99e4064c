/*
 * Forwards layout changes to one of two targets chosen by mode. Mode 0 schedules a relayout task
 * for a CarouselLayoutManager. Any other mode passes every argument unchanged to
 * MultiBannerControlsContainer.b.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

import I5.CarouselRelayoutTask;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int mode;

    public LayoutChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0 -> {
                CarouselLayoutManager manager = (CarouselLayoutManager) target;
                manager.getClass();
                // Only a real change in any of the four bounds posts the task, and posting runs it
                // on the view's thread after this callback returns, not inside the current layout
                // pass.
                if (left != oldLeft
                        || top != oldTop
                        || right != oldRight
                        || bottom != oldBottom) {
                    view.post(new CarouselRelayoutTask(manager, 15));
                }
            }
            default -> MultiBannerControlsContainer.b((MultiBannerControlsContainer) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
