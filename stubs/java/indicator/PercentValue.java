// Stand-in for a UI library's internal item spacing of a page indicator given per item.
package indicator;

public class PercentValue {
    public final float value;

    public PercentValue(float value) {
        this.value = value;
    }
}
