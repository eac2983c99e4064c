// Stand-in for PageIndicatorView's SwapAnimationValue.
package app.indicator.value;

public class CoordinatePairValue {
    public int coordinate;
    public int coordinateReverse;
}
