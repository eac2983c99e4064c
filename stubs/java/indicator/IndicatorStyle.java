// Stand-in for a UI library's internal style of a page indicator: shape, placement of the items and animation.
package indicator;

public class IndicatorStyle extends IndicatorParams {
    public enum Animation { SCALE, WORM, SLIDER }

    public final IndicatorShape shape;
    /** A PercentValue, a FixedValue or null. */
    public final Object itemsPlacement;
    public final Animation animation;

    public IndicatorStyle(Style style, IndicatorShape shape, Object itemsPlacement, Animation animation) {
        super(style);
        this.shape = shape;
        this.itemsPlacement = itemsPlacement;
        this.animation = animation;
    }
}
