// Stand-in for the nemosofts UI library's EqualizerView: three bars that bounce while a station plays.
package androidx.nemosofts.material;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class EqualizerView extends View {

    private static final float[] SPEEDS = {0.0061f, 0.0089f, 0.0047f};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean animating;

    public EqualizerView(Context context) {
        this(context, null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Palette.accent(context));
    }

    public void animateBars() {
        animating = true;
        postInvalidateOnAnimation();
    }

    public void stopBars() {
        animating = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = SPEEDS.length;
        float slot = getWidth() / (float) count;
        float gap = slot / 5f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < count; i++) {
            // Stopped bars rest at a quarter height; playing bars swing between 20% and 100%.
            float level = animating ? 0.6f + 0.4f * (float) Math.sin(now * SPEEDS[i] + i * 1.7) : 0.25f;
            float left = i * slot + gap / 2f;
            canvas.drawRect(left, getHeight() * (1f - level), left + slot - gap, getHeight(), barPaint);
        }
        if (animating && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
