// Stand-in for the snowfall library's SnowfallView (com.jetradarmobile:android-snowfall, not served): draws white flakes falling over the view; a() lets them fall out and stop.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import flakes.Particle;

public class SnowfallView extends View {

    private static final int FLAKES = 120;
    /** The flakes, made once the view has a size; null before. */
    public Particle[] o;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean stopped;

    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
    }

    /** Stops the snowfall: flakes on screen fall out and none start again. */
    public void a() {
        stopped = true;
        if (o != null) {
            for (Particle particle : o) {
                particle.falling = false;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Particle[] particles = new Particle[FLAKES];
        for (int i = 0; i < FLAKES; i++) {
            particles[i] = new Particle(random, paint);
            particles[i].falling = !stopped;
            particles[i].reset(w, h, false);
        }
        o = particles;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (o == null) {
            return;
        }
        boolean moving = false;
        for (Particle particle : o) {
            if (particle.update(getWidth(), getHeight())) {
                particle.draw(canvas);
                moving = true;
            }
        }
        if (moving && isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
