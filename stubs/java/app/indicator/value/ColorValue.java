// Stand-in for PageIndicatorView's ColorAnimationValue.
package app.indicator.value;

public class ColorValue {
    public int color;
    public int colorReverse;
}
