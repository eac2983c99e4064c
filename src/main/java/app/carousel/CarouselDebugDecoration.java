/*
 * Draws a line over a RecyclerView for each entry in items, after the children are drawn, with its
 * ends taken from the carousel layout manager's r helper. The line lies on x = 0 or y = 0
 * depending on b1(). Its color and width are set again on every item of every draw.
 */
package app.carousel;

import lantevik.voxradio.R;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import util.color.ColorUtils2;

public final class CarouselDebugDecoration extends ItemDecoration {
    /**
     * One paint reused by every draw; the constructor's stroke width of 5 is replaced by a
     * dimension resource in onDrawOver.
     */
    public final Paint debugPaint = new Paint();
    public final List items = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        this.debugPaint.setStrokeWidth(5.0F);
        this.debugPaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
        super.onDrawOver(canvas, parent, state);
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            // Each entry must be a DebugItem or this cast throws ClassCastException.
            DebugItem item = (DebugItem)iterator.next();
            item.getClass();
            ThreadLocal threadLocal = ColorUtils2.threadLocal;
            // blend magenta towards blue with a ratio of 0
            float inverseRatio = 1.0F - 0.0F;
            // With a ratio of 0 each channel is 0 times the blue value plus 1 times the magenta
            // value, so the paint ends up with exactly the constructor's color.
            float alpha = Color.alpha(-16776961) * 0.0F + Color.alpha(-65281) * inverseRatio;
            float red = Color.red(-16776961) * 0.0F + Color.red(-65281) * inverseRatio;
            float green = Color.green(-16776961) * 0.0F + Color.green(-65281) * inverseRatio;
            float blue = Color.blue(-16776961) * 0.0F + Color.blue(-65281) * inverseRatio;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            float leftOrTop;
            float rightOrBottom;
            // The parent's layout manager must be a CarouselLayoutManager or these casts throw;
            // when b1() is true a vertical line runs from r.i() to r.d(), otherwise a horizontal
            // one from r.f() to r.g().
            if (((CarouselLayoutManager)parent.getLayoutManager()).b1()) {
                leftOrTop = ((CarouselLayoutManager)parent.getLayoutManager()).r.i();
                rightOrBottom = ((CarouselLayoutManager)parent.getLayoutManager()).r.d();
                item.getClass();
                item.getClass();
                canvas.drawLine((float)0, leftOrTop, (float)0, rightOrBottom, paint);
            } else {
                leftOrTop = ((CarouselLayoutManager)parent.getLayoutManager()).r.f();
                rightOrBottom = ((CarouselLayoutManager)parent.getLayoutManager()).r.g();
                item.getClass();
                item.getClass();
                canvas.drawLine(leftOrTop, (float)0, rightOrBottom, (float)0, paint);
            }
        }

    }
}
