// Stand-in for a UI library's internal item drawer of the worm (1) and slider (0) animations.
package items;

import indicator.IndicatorStyle;

public class ShapeDrawer extends ItemDrawer {
    public final int mode;

    public ShapeDrawer(IndicatorStyle style, int mode) {
        super(style);
        this.mode = mode;
    }
}
