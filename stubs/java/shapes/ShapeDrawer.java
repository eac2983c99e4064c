// Stand-in for a UI library's internal drawer of page-indicator items and of the selection.
package shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.media3.session.legacy.b_2;

public interface ShapeDrawer {
    void draw(Canvas canvas, float centerX, float centerY, b_2 item, int color, float scale, int strokeColor);

    void drawSelected(Canvas canvas, RectF rect);
}
