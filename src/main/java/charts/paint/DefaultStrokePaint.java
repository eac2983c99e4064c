/*
 * Stroke-paint shape that hands its paint, style and mode number unchanged to PaintShapeBase.
 */
package charts.paint;

import android.graphics.Paint;

import styles.ChartStyle;

public final class DefaultStrokePaint extends PaintShapeBase {
    public DefaultStrokePaint(Paint parameter, ChartStyle strokePaint, int i) {
        super(parameter, strokePaint, i);
    }
}
