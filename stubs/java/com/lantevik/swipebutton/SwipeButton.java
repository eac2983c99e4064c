// Stand-in for the swipe button library's SwipeButton (not served): a track with a handle; dragging the handle to the end switches it on, a tap while on switches it off.
package com.lantevik.swipebutton;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.swipe.SwipeCompletionCallback;

/**
 * Field names are the ones the button's animation code (app.swipe) reads: b the handle, d on, h/i
 * the handle's off/on icons, j the state listener, m the layer that trails the handle. Those
 * animation parts compile with the app, so they are found by name when a swipe ends.
 */
public class SwipeButton extends RelativeLayout {

    /** Read by the animation code; carries no state. */
    public static int s;

    public ImageView b;
    public boolean d;
    public Drawable h;
    public Drawable i;
    public SwipeCompletionCallback j;
    public View m;

    private boolean dragging;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66FFFFFF);
        int handleSize = Math.round(56 * context.getResources().getDisplayMetrics().density);
        m = new View(context);
        m.setBackgroundColor(0xFF43A047);
        m.setVisibility(View.GONE);
        addView(m, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        h = context.getDrawable(android.R.drawable.ic_media_next);
        i = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        b = new ImageView(context);
        b.setBackgroundColor(0xFFFFFFFF);
        b.setScaleType(ImageView.ScaleType.CENTER);
        b.setImageDrawable(h);
        addView(b, new LayoutParams(handleSize, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Stretches the trailing layer up to the handle's right edge. */
    public void b() {
        ViewGroup.LayoutParams params = m.getLayoutParams();
        params.width = (int) (b.getX() + b.getWidth());
        m.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = !d && event.getX() >= b.getX() && event.getX() <= b.getX() + b.getWidth();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float x = Math.max(0, Math.min(event.getX() - b.getWidth() / 2f, getWidth() - b.getWidth()));
                    b.setX(x);
                    m.setVisibility(View.VISIBLE);
                    b();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (d) {
                    // on: a tap slides the handle back and switches off
                    slide(0, 0, 2);
                } else if (dragging) {
                    if (b.getX() + b.getWidth() > getWidth() * 0.85f) {
                        slide(getWidth() - b.getWidth(), 0, 0);
                    } else {
                        slide(0, 1, 1);
                    }
                }
                dragging = false;
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    /** Moves the handle to x; the animation parts then set the state (end mode 0 on, 2 off, 1 none). */
    private void slide(float x, int updateMode, int endMode) {
        ValueAnimator animator = ValueAnimator.ofFloat(b.getX(), x);
        animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) part("app.swipe.SwipeAnimationUpdater",
                new Class<?>[]{SwipeButton.class, ValueAnimator.class, int.class}, this, animator, updateMode));
        animator.addListener((Animator.AnimatorListener) part("app.swipe.SwipeAnimationEndListener",
                new Class<?>[]{SwipeButton.class, int.class}, this, endMode));
        animator.setDuration(200);
        animator.start();
    }

    private static Object part(String name, Class<?>[] types, Object... args) {
        try {
            return Class.forName(name).getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
