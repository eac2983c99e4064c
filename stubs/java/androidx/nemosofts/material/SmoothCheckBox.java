// Stand-in for the nemosofts UI library's SmoothCheckBox: a round check box that toggles on tap.
package androidx.nemosofts.material;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SmoothCheckBox extends View implements Checkable {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final int accent;
    private boolean checked;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        accent = Palette.accent(context);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        setOnClickListener(v -> toggle());
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = Math.max(2f, size / 12f);
        boxPaint.setStrokeWidth(stroke);
        boxPaint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        boxPaint.setColor(checked ? accent : Palette.INACTIVE);
        canvas.drawCircle(cx, cy, size / 2f - stroke, boxPaint);
        if (checked) {
            tickPaint.setStrokeWidth(stroke);
            tick.reset();
            tick.moveTo(cx - size * 0.22f, cy);
            tick.lineTo(cx - size * 0.05f, cy + size * 0.17f);
            tick.lineTo(cx + size * 0.24f, cy - size * 0.15f);
            canvas.drawPath(tick, tickPaint);
        }
    }
}
