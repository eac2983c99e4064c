// Stand-in for a UI library's internal item spacing of a page indicator that fills the given width.
package indicator;

public class FixedValue {
    public final float value;

    public FixedValue(float value) {
        this.value = value;
    }
}
