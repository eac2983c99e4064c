// Stand-in for the nemosofts UI library's ShimmerDrawable: a grey placeholder with a light band that sweeps across as its animator runs.
package androidx.nemosofts.material;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ShimmerDrawable extends Drawable {

    private final Paint basePaint = new Paint();
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Sweep progress, 0 to 1. */
    private float progress;

    public ShimmerDrawable() {
        basePaint.setColor(0xFFDDDDDD);
    }

    /** Moves the band to the animator's current fraction. */
    public static void a(ShimmerDrawable drawable, ValueAnimator animation) {
        drawable.progress = animation.getAnimatedFraction();
        drawable.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, basePaint);
        float band = bounds.width() / 3f;
        float start = bounds.left - band + (bounds.width() + band) * progress;
        bandPaint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(start, bounds.top, start + band, bounds.bottom, bandPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        basePaint.setAlpha(alpha);
        bandPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        basePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
