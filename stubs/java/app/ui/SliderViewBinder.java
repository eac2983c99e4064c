// Stand-in for a UI library's internal binder of slider views; its delegate logs value changes.
package app.ui;

public class SliderViewBinder {
    public final Object delegate;

    public SliderViewBinder(Object delegate) {
        this.delegate = delegate;
    }
}
