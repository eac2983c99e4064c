// Stand-in for PageIndicatorView's ThinWormAnimationValue size.
package app.indicator.value;

public class SizeValue {
    public int size;
}
