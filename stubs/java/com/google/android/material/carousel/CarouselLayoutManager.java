// Stand-in for Material's CarouselLayoutManager (Material 1.8+; the linked 1.3.0 has none): only the members app/carousel calls, under the names it calls them.
package com.google.android.material.carousel;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import layout.BoundsHelper;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** RecyclerView.HORIZONTAL or RecyclerView.VERTICAL. */
    public int orientation = RecyclerView.HORIZONTAL;
    /** The edges of the parent along {@link #orientation}. */
    public BoundsHelper r;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Whether the carousel scrolls horizontally. */
    public boolean b1() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    /** Whether the carousel is laid out right to left. */
    public boolean c1() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The direction to scroll in to reach the adapter position, or null with no children. */
    public PointF c(int position) {
        if (getChildCount() == 0) {
            return null;
        }
        int direction = position < getPosition(getChildAt(0)) ? -1 : 1;
        return b1() ? new PointF(direction, 0f) : new PointF(0f, direction);
    }
}
