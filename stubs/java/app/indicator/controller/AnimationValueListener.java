// Stand-in for PageIndicatorView's ValueController.UpdateListener: told each new animation value.
package app.indicator.controller;

public interface AnimationValueListener {
    void onValueUpdate(Object value);
}
