/*
 * Reports the edges of a carousel layout manager's usable area through d, f, g, h and i, picking
 * one of two edge sets by mode. Mode 0 takes the horizontal padding into account and any other
 * mode the vertical padding. Sizes are read from the manager fresh on each call.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import layout.BoundsHelper;

public final class CarouselBounds extends BoundsHelper {
    public final int mode;
    public final CarouselLayoutManager manager;

    /**
     * Passes the superclass 0 when mode is 1 and 1 for every other mode, together with 2; mode
     * itself is kept for the switches below.
     */
    public CarouselBounds(CarouselLayoutManager manager, int mode) {
        super(mode == 1 ? 0 : 1, 2);
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final int d() {
        return switch (mode) {
            case 0 -> {
                yield manager.getHeight();
            }
            default -> {
                RecyclerView.LayoutManager layoutManager = manager;
                yield layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }
        };
    }

    @Override
    public final int f() {
        return switch (mode) {
            case 0 -> manager.getPaddingLeft();
            default -> 0;
        };
    }

    @Override
    public final int g() {
        return switch (mode) {
            case 0 -> {
                RecyclerView.LayoutManager layoutManager = manager;
                yield layoutManager.getWidth() - layoutManager.getPaddingRight();
            }
            default -> {
                yield manager.getWidth();
            }
        };
    }

    @Override
    public final int h() {
        return switch (mode) {
            case 0 -> 0;
            default -> {
                CarouselLayoutManager layoutManager = manager;
                // Gives the full width when c1() reports true and 0 otherwise, so a 1080-wide
                // manager yields 1080 or 0.
                yield layoutManager.c1() ? layoutManager.getWidth() : 0;
            }
        };
    }

    @Override
    public final int i() {
        return switch (mode) {
            case 0 -> 0;
            default -> manager.getPaddingTop();
        };
    }
}
