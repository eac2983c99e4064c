// Stand-in for PageIndicatorView's scale animation.
package app.indicator.animation;

import app.indicator.value.ScaleValue;

public class ScaleIndicatorAnimation extends IndicatorAnimation {
    public final ScaleValue scaleValue = new ScaleValue();
}
