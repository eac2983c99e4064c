// Stand-in for PageIndicatorView's base animation: the value it animates and who is told of it.
package app.indicator.animation;

import app.indicator.controller.AnimationValueListener;

public class IndicatorAnimation {
    public Object value;
    public AnimationValueListener listener;
}
