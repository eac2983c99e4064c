// Stand-in for the nemosofts UI library's Switcher: an on/off switch whose thumb slides over the track and which tells its n_2 listener each change.
package androidx.nemosofts.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Switcher extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int accent;
    private boolean checked;
    /** Thumb position: 0 at the off end, 1 at the on end. */
    private float position;
    private ValueAnimator animator;
    private n_2 listener;

    public Switcher(Context context) {
        this(context, null);
    }

    public Switcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        accent = Palette.accent(context);
        thumbPaint.setColor(Color.WHITE);
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
        }
        if (isAttachedToWindow() && getWidth() > 0) {
            animator = ValueAnimator.ofFloat(position, checked ? 1f : 0f);
            animator.setDuration(200);
            animator.addUpdateListener(animation -> b(this, animation));
            animator.start();
        } else {
            position = checked ? 1f : 0f;
            invalidate();
        }
        if (listener != null) {
            listener.b(checked);
        }
    }

    public void setOnCheckedChangeListener(n_2 listener) {
        this.listener = listener;
    }

    /** Moves the thumb to the animator's current value. */
    public static void b(Switcher switcher, ValueAnimator animation) {
        switcher.position = (float) animation.getAnimatedValue();
        switcher.invalidate();
    }

    /** A switch's own size, 48 by 28 dp, unless the layout sets one. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(48 * density), widthMeasureSpec),
                resolveSize(Math.round(28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = Math.min(getHeight(), getWidth() / 2f);
        float top = (getHeight() - height) / 2f;
        track.set(0, top, getWidth(), top + height);
        trackPaint.setColor(blend(Palette.INACTIVE, accent, position));
        canvas.drawRoundRect(track, height / 2f, height / 2f, trackPaint);
        float radius = height / 2f - height / 8f;
        float cx = height / 2f + (getWidth() - height) * position;
        canvas.drawCircle(cx, top + height / 2f, radius, thumbPaint);
    }

    private static int blend(int from, int to, float t) {
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.rgb(r, g, b);
    }
}
