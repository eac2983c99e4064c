// Stand-in for the nemosofts UI library's PlayPauseButton: a round button that draws a play triangle or pause bars.
package androidx.nemosofts.material;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayPauseButton extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean showPlay = true;

    public PlayPauseButton(Context context) {
        this(context, null);
    }

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Palette.accent(context));
        iconPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    /** true shows the play triangle (playback stopped), false the pause bars. */
    public void change(boolean isPlay) {
        if (showPlay != isPlay) {
            showPlay = isPlay;
            setContentDescription(isPlay ? "Play" : "Pause");
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f, circlePaint);
        float unit = size / 6f;
        if (showPlay) {
            path.reset();
            path.moveTo(cx - unit * 0.8f, cy - unit * 1.2f);
            path.lineTo(cx + unit * 1.2f, cy);
            path.lineTo(cx - unit * 0.8f, cy + unit * 1.2f);
            path.close();
            canvas.drawPath(path, iconPaint);
        } else {
            canvas.drawRect(cx - unit, cy - unit * 1.1f, cx - unit * 0.3f, cy + unit * 1.1f, iconPaint);
            canvas.drawRect(cx + unit * 0.3f, cy - unit * 1.1f, cx + unit, cy + unit * 1.1f, iconPaint);
        }
    }
}
