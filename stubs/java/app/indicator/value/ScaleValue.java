// Stand-in for PageIndicatorView's ScaleAnimationValue.
package app.indicator.value;

public class ScaleValue extends ColorValue {
    public int scale;
    public int scaleReverse;
}
