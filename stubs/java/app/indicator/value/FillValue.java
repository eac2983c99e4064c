// Stand-in for PageIndicatorView's FillAnimationValue.
package app.indicator.value;

public class FillValue extends ColorValue {
    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;
}
