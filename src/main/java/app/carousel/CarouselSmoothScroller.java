/*
 * Smooth scroller with two behaviours chosen by mode. In mode 0 it holds a CarouselLayoutManager,
 * which supplies the scroll direction, and it reports no extra distance to bring a view into
 * sight. In mode 1 it holds a SnapHelper and scrolls quickly onto that helper's snap position. Any
 * other mode uses the LinearSmoothScroller defaults throughout.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    public final Object target;
    public final int mode;

    public CarouselSmoothScroller(int mode, Context context, Object target) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int i) {
        return switch (mode) {
            // Reports zero distance, so the default onTargetFound computes no movement on this
            // axis; getClass() throws if the target is null.
            case 0 -> {
                ((CarouselLayoutManager) target).getClass();
                yield 0;
            }
            default -> super.calculateDxToMakeVisible(view, i);
        };
    }

    @Override
    public int calculateDyToMakeVisible(View view, int i) {
        return switch (mode) {
            case 0 -> {
                ((CarouselLayoutManager) target).getClass();
                yield 0;
            }
            default -> super.calculateDyToMakeVisible(view, i);
        };
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        return switch (mode) {
            // Milliseconds per pixel shrink as screen density grows: at 400 dpi each pixel takes
            // 0.25 ms.
            case 1 -> 100f / metrics.densityDpi;
            default -> super.calculateSpeedPerPixel(metrics);
        };
    }

    @Override
    public int calculateTimeForScrolling(int i) {
        return switch (mode) {
            // Caps the distance-based time at 100 ms however far the scroll is.
            case 1 -> Math.min(100, super.calculateTimeForScrolling(i));
            default -> super.calculateTimeForScrolling(i);
        };
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        return switch (mode) {
            case 0 -> ((CarouselLayoutManager) target).c(i);
            default -> super.computeScrollVectorForPosition(i);
        };
    }
    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (mode) {
            case 1 -> {
                SnapHelper helper = (SnapHelper) target;
                int[] offsets = helper.calculateDistanceToFinalSnap(getLayoutManager(), view);
                int dx = offsets[0];
                int dy = offsets[1];
                // The longer axis sets the duration, and dividing by 0.3356 stretches it: a capped
                // 100 ms becomes ceil(297.97) = 298 ms.
                int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // Zero offsets give a time of 0, which leaves the action untouched so no scroll
                // step is issued.
                if (time > 0) {
                    DecelerateInterpolator interpolator = this.mDecelerateInterpolator;
                    action.update(dx, dy, time, interpolator);
                }
            }
            default -> super.onTargetFound(view, state, action);
        }
    }
}
