/*
 * Holds one drawing object chosen by a mode number at construction, after passing the paint and
 * style to VariableBinder.
 */
package charts.paint;

import div.core.VariableBinder;

import android.graphics.Paint;
import android.graphics.RectF;

import styles.ChartStyle;

public class PaintShapeBase extends VariableBinder {
    public final Object paint;

    public PaintShapeBase(Paint paint, ChartStyle style, int i) {
        super(paint, style);
        // Mode 1 gives an anti-aliased stroke Paint at default width, 2 gives a RectF, and any
        // other value gives a stroke Paint using style.strokeWidth; callers must cast paint to
        // match the mode.
        switch (i) {
            case 1:
                this.paint = new Paint();
                ((Paint) this.paint).setStyle(Paint.Style.STROKE);
                ((Paint) this.paint).setAntiAlias(true);
                break;
            case 2:
                this.paint = new RectF();
                break;
            default:
                this.paint = new Paint();
                ((Paint) this.paint).setStyle(Paint.Style.STROKE);
                ((Paint) this.paint).setAntiAlias(true);
                ((Paint) this.paint).setStrokeWidth(style.strokeWidth);
                break;
        }
    }
}
