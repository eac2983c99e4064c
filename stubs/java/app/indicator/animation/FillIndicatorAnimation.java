// Stand-in for PageIndicatorView's fill animation.
package app.indicator.animation;

import app.indicator.value.FillValue;

public class FillIndicatorAnimation extends IndicatorAnimation {
    public final FillValue fillValue = new FillValue();
}
