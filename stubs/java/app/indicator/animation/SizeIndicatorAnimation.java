// Stand-in for PageIndicatorView's size animation.
package app.indicator.animation;

import app.indicator.value.SizeValue;

public class SizeIndicatorAnimation extends IndicatorAnimation {
    public final SizeValue sizeValue = new SizeValue();
}
