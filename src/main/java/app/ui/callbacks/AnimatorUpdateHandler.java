/*
 * Applies each frame of a ValueAnimator to one target object, in the way chosen by a mode code.
 * The constructor fixes the target and the mode, and onAnimationUpdate casts the target to the
 * type that mode expects. The indicator modes read named values from the animator and write them
 * into the indicator's value object, which is changed in place on every frame. They then notify
 * the indicator's listener if one is set. A target whose type does not match its mode throws
 * ClassCastException on the first frame.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.material.ShimmerDrawable;
import androidx.nemosofts.material.Switcher;

import app.animation.AnimationHelper;
import app.graphics.ColorHelper;
import app.indicator.animation.FillIndicatorAnimation;
import app.indicator.animation.IndicatorAnimation;
import app.indicator.animation.ScaleIndicatorAnimation;
import app.indicator.animation.SizeIndicatorAnimation;
import app.indicator.controller.AnimationValueListener;
import app.indicator.value.ColorValue;
import app.indicator.value.CoordinatePairValue;
import app.indicator.value.CoordinateValue;
import app.indicator.value.FillValue;
import app.indicator.value.ScaleValue;
import app.indicator.value.SizeValue;
import app.widget.FadingView;
import app.widget.ScrollingLayout;
import lantevik.voxradio.activity.NSoftsPlayerActivity;

/**
 * {@link android.animation.ValueAnimator.AnimatorUpdateListener} implementations
 * consolidated into a single mode-discriminated class. The mode is fixed at
 * construction and selects how the animated value is applied to the target.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Codes 0 to 13 each pick one switch branch and fix what runtime type target must have; any
     * other code falls to the default branch, which expects a View.
     */
    public static final int PLAYER_PROGRESS = 0;
    public static final int SCROLL = 1;
    public static final int FADE = 2;
    public static final int INDICATOR_COLOR = 3;
    public static final int INDICATOR_FILL = 4;
    public static final int INDICATOR_SCALE = 5;
    public static final int INDICATOR_COORDINATE = 6;
    public static final int INDICATOR_COORDINATE_PAIR = 7;
    public static final int INDICATOR_SIZE = 8;
    public static final int SHIMMER = 9;
    public static final int SWITCHER = 10;
    public static final int EXOPLAYER_UI = 11;
    public static final int DRAWER_SCRIM = 12;
    public static final int END_ICON_FADE = 13;

    /**
     * Both fields are final, so a handler drives one target in one mode for its whole life;
     * another pairing needs a new instance.
     */
    public final int mode;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object t = target;
        switch (mode) {
            // The cast to int unboxes an Integer, so the animator must produce int values, for
            // example one built with ofInt; float values throw ClassCastException here.
            case PLAYER_PROGRESS -> ((NSoftsPlayerActivity) t).bufferProgress
                    .setProgress((int) animation.getAnimatedValue());
            // Only the horizontal scroll is animated; the vertical position is pinned to 0 on
            // every frame.
            case SCROLL -> ((ScrollingLayout) t).scrollTo((int) animation.getAnimatedValue(), 0);
            case FADE -> {
                FadingView view = (FadingView) t;
                // The fraction runs from 0 to 1, so fadeProgress runs from 1 down to 0; at
                // fraction 0.25 it is 0.75. Redrawing on the next frame is what makes the new
                // value appear.
                view.fadeProgress = 1f - animation.getAnimatedFraction();
                view.postInvalidateOnAnimation();
            }
            case INDICATOR_COLOR -> {
                IndicatorAnimation indicator = (IndicatorAnimation) t;
                // Each key must name a property values holder on the animator; an unknown name
                // makes getAnimatedValue return null, and unboxing that throws
                // NullPointerException.
                int color = getIntValue(animation, "ANIMATION_COLOR");
                int colorReverse = getIntValue(animation, "ANIMATION_COLOR_REVERSE");
                // The same value instance is updated and passed on each frame, so a listener that
                // keeps it sees it change later.
                ColorValue value = (ColorValue) indicator.value;
                value.color = color;
                value.colorReverse = colorReverse;
                AnimationValueListener listener = indicator.listener;
                // Without a listener the value is still updated, so a listener attached later
                // reads the current state.
                if (listener != null) {
                    listener.onValueUpdate(value);
                }
            }
            case INDICATOR_FILL -> {
                FillIndicatorAnimation indicator = (FillIndicatorAnimation) t;
                int color = getIntValue(animation, "ANIMATION_COLOR");
                int colorReverse = getIntValue(animation, "ANIMATION_COLOR_REVERSE");
                int radius = getIntValue(animation, "ANIMATION_RADIUS");
                int radiusReverse = getIntValue(animation, "ANIMATION_RADIUS_REVERSE");
                int stroke = getIntValue(animation, "ANIMATION_STROKE");
                int strokeReverse = getIntValue(animation, "ANIMATION_STROKE_REVERSE");
                // The fill mode writes into the indicator's fillValue field rather than its
                // generic value field.
                FillValue value = indicator.fillValue;
                value.color = color;
                value.colorReverse = colorReverse;
                value.radius = radius;
                value.radiusReverse = radiusReverse;
                value.stroke = stroke;
                value.strokeReverse = strokeReverse;
                AnimationValueListener listener = indicator.listener;
                if (listener != null) {
                    listener.onValueUpdate(value);
                }
            }
            case INDICATOR_SCALE -> {
                ScaleIndicatorAnimation indicator = (ScaleIndicatorAnimation) t;
                int color = getIntValue(animation, "ANIMATION_COLOR");
                int colorReverse = getIntValue(animation, "ANIMATION_COLOR_REVERSE");
                int scale = getIntValue(animation, "ANIMATION_SCALE");
                int scaleReverse = getIntValue(animation, "ANIMATION_SCALE_REVERSE");
                // Scale is read as an int like the other values, so the animator must supply
                // integer scale values.
                ScaleValue value = indicator.scaleValue;
                value.color = color;
                value.colorReverse = colorReverse;
                value.scale = scale;
                value.scaleReverse = scaleReverse;
                AnimationValueListener listener = indicator.listener;
                if (listener != null) {
                    listener.onValueUpdate(value);
                }
            }
            case INDICATOR_COORDINATE -> {
                IndicatorAnimation indicator = (IndicatorAnimation) t;
                int coordinate = getIntValue(animation, "ANIMATION_COORDINATE");
                // Unlike the pair mode below, only the forward coordinate is written; any reverse
                // coordinate the value object holds is left unchanged.
                CoordinateValue value = (CoordinateValue) indicator.value;
                value.coordinate = coordinate;
                AnimationValueListener listener = indicator.listener;
                if (listener != null) {
                    listener.onValueUpdate(value);
                }
            }
            case INDICATOR_COORDINATE_PAIR -> {
                IndicatorAnimation indicator = (IndicatorAnimation) t;
                int coordinate = getIntValue(animation, "ANIMATION_COORDINATE");
                int coordinateReverse = getIntValue(animation, "ANIMATION_COORDINATE_REVERSE");
                CoordinatePairValue value = (CoordinatePairValue) indicator.value;
                value.coordinate = coordinate;
                value.coordinateReverse = coordinateReverse;
                AnimationValueListener listener = indicator.listener;
                if (listener != null) {
                    listener.onValueUpdate(value);
                }
            }
            case INDICATOR_SIZE -> {
                SizeIndicatorAnimation indicator = (SizeIndicatorAnimation) t;
                // Size comes from the animator's single unnamed value, not from a named property,
                // so this animator needs just one int value set.
                int size = (int) animation.getAnimatedValue();
                SizeValue value = indicator.sizeValue;
                value.size = size;
                AnimationValueListener listener = indicator.listener;
                if (listener != null) {
                    listener.onValueUpdate(value);
                }
            }
            // These three modes hand the target and the animator straight to static helpers, which
            // apply the frame themselves.
            case SHIMMER -> ShimmerDrawable.a((ShimmerDrawable) t, animation);
            case SWITCHER -> Switcher.b((Switcher) t, animation);
            case EXOPLAYER_UI -> com.applovin.exoplayer2.ui.b_2.a((com.applovin.exoplayer2.ui.b_2) t, animation);
            case DRAWER_SCRIM -> {
                // Scrim alpha is interpolated from the animation fraction.
                int scrimColor = ColorHelper.setAlphaComponent(
                        -1728053248,
                        AnimationHelper.lerp(animation.getAnimatedFraction(),
                                com.google.android.material.navigation.a_2.a, 0));
                ((DrawerLayout) t).setScrimColor(scrimColor);
            }
            // The animated value must be a Float, as from ofFloat; it is written straight to the
            // alpha of the view held in the d field.
            case END_ICON_FADE -> {
                com.google.android.material.textfield.h_2 view = (com.google.android.material.textfield.h_2) t;
                float alpha = (float) animation.getAnimatedValue();
                view.d.setAlpha(alpha);
            }
            // Any code outside 0 to 13 lands here, so a wrong mode with a non-View target fails
            // with ClassCastException.
            default -> com.onesignal.inAppMessages.internal.display.impl.B_2.a((View) t, animation);
        }
    }

    /**
     * Unboxes the named property's current value; it throws NullPointerException if the name is
     * absent and ClassCastException if the value is not an Integer.
     */
    private static int getIntValue(ValueAnimator animation, String key) {
        return (int) animation.getAnimatedValue(key);
    }
}
