// Stand-in for a UI library's internal state of a page indicator: selected page and its scroll offset.
package indicator;

public class IndicatorState {
    public int selectedPosition;
    public float offset;
}
