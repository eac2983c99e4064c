// Stand-in for PageIndicatorView's SlideAnimationValue.
package app.indicator.value;

public class CoordinateValue {
    public int coordinate;
}
