// Stand-in for a UI library's internal colours and sizes of page-indicator items and the rectangle of the selection.
package items;

import android.graphics.RectF;

import indicator.IndicatorStyle;

public abstract class ItemDrawer {
    public final IndicatorStyle style;
    public int itemsCount;
    public int selected;

    protected ItemDrawer(IndicatorStyle style) {
        this.style = style;
    }

    public void setItemsCount(int count) {
        itemsCount = count;
    }

    public void onPageSelected(int position) {
        selected = position;
    }

    public int colorAt(int position) {
        return position == selected ? style.style.selectedColor : style.style.color;
    }

    public float sizeAt(int position) {
        return 1f;
    }

    public int strokeColorAt(int position) {
        return colorAt(position);
    }

    public RectF selectedRect(float centerX, float centerY, int viewWidth, boolean rtl) {
        float w = style.shape.itemSize().o() / 2f;
        float h = style.shape.itemSize().l() / 2f;
        float x = rtl ? viewWidth - centerX : centerX;
        return new RectF(x - w, centerY - h, x + w, centerY + h);
    }
}
