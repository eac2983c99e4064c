// Stand-in for a UI library's internal drawer of rounded-rectangle page-indicator items scaled by the item drawer.
package shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.media3.session.legacy.b_2;

import indicator.IndicatorStyle;
import shapes.ShapeDrawer;

public class ScaleDrawer implements ShapeDrawer {
    public final IndicatorStyle style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleDrawer(IndicatorStyle style) {
        this.style = style;
    }

    @Override
    public void draw(Canvas canvas, float centerX, float centerY, b_2 item, int color, float scale, int strokeColor) {
        float w = item.o() * scale / 2f;
        float h = item.l() * scale / 2f;
        paint.setColor(color);
        canvas.drawRoundRect(new RectF(centerX - w, centerY - h, centerX + w, centerY + h), h, h, paint);
    }

    @Override
    public void drawSelected(Canvas canvas, RectF rect) {
        paint.setColor(style.style.selectedColor());
        canvas.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, paint);
    }
}
