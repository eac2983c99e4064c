// Stand-in for a UI library's internal one item of a page indicator as laid out.
package indicator;

import androidx.media3.session.legacy.b_2;

public class IndicatorItem {
    public final int position;
    public final float centerX;
    public final b_2 size;
    public final boolean selected;

    public IndicatorItem(int position, float centerX, b_2 size, boolean selected) {
        this.position = position;
        this.centerX = centerX;
        this.size = size;
        this.selected = selected;
    }
}
