// Stand-in for a layout solver's internal widget: size, minimum size, dimension behaviours and baseline.
package layout;

public class Widget {
    /** Horizontal and vertical behaviour: 0 fixed, 1 wrap content, 2 match parent, 3 match constraint. */
    public final int[] dimensionBehaviors = {0, 0};
    public final int[] matchConstraintDefaults = {0, 0};
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baselineDistance;

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setBaselineDistance(int distance) {
        baselineDistance = distance;
        hasBaseline = distance > 0;
    }
}
