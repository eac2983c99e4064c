// Stand-in for a UI library's internal controller of a page indicator: lays the items out across the view and tracks the selection.
package indicator;

import android.view.View;

import java.util.ArrayList;

import items.ItemDrawer;
import shapes.ShapeDrawer;

public class IndicatorController {
    public static class Frame {
        public final ArrayList<IndicatorItem> secondary = new ArrayList<>();
    }

    public final IndicatorStyle style;
    public final ShapeDrawer animator;
    public final ItemDrawer drawer;
    public final View view;
    public final Frame frame = new Frame();
    public int itemCount;
    public int viewWidth;
    public int viewHeight;
    public float centerY;
    public int selectedPosition;
    public float selectionOffset;

    public IndicatorController(IndicatorStyle style, ShapeDrawer animator, ItemDrawer drawer, View view) {
        this.style = style;
        this.animator = animator;
        this.drawer = drawer;
        this.view = view;
    }

    public void updateSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        centerY = height / 2f;
        recalculate();
    }

    public void recalculate() {
        frame.secondary.clear();
        if (itemCount <= 0) return;
        float step = viewWidth / (float) itemCount;
        for (int i = 0; i < itemCount; i++) {
            frame.secondary.add(new IndicatorItem(i, step * (i + 0.5f), style.shape.itemSize(), i == selectedPosition));
        }
    }

    public void update(float offset, int position) {
        selectedPosition = position;
        selectionOffset = offset;
        drawer.onPageSelected(position);
        recalculate();
    }
}
