// Stand-in for a chart library's internal style: its stroke width.
package styles;

public class ChartStyle {
    public float strokeWidth;
}
