/*
 * Applies each frame of the stored ValueAnimator to the button's b view, chosen by mode. Modes 0
 * and 1 move it horizontally. Mode 2 and every other mode change its width. Mode 0 and the modes
 * other than 1 and 2 also call the button's b() after the change.
 */
package app.swipe;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.lantevik.swipebutton.SwipeButton;

public final class SwipeAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ValueAnimator animator;
    public final int mode;
    public final SwipeButton button;

    public SwipeAnimationUpdater(SwipeButton button, ValueAnimator animator, int mode) {
        this.mode = mode;
        this.button = button;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ValueAnimator valueAnimator = this.animator;
        SwipeButton swipeButton = this.button;
        switch (mode) {
            case 0 -> {
                int p = SwipeButton.s;
                swipeButton.getClass();
                // Reads the stored animator rather than the callback argument; its value must be a
                // Float or the cast throws.
                float value = (Float) valueAnimator.getAnimatedValue();
                swipeButton.b.setX(value);
                swipeButton.b();
            }
            case 1 -> {
                int p = SwipeButton.s;
                swipeButton.getClass();
                float value = (Float) valueAnimator.getAnimatedValue();
                swipeButton.b.setX(value);
            }
            case 2 -> {
                ViewGroup.LayoutParams layoutParams = swipeButton.b.getLayoutParams();
                // Here the animated value must be an Integer. setLayoutParams is what makes the
                // new width take effect, because changing the params object alone requests no
                // layout.
                layoutParams.width = (Integer) valueAnimator.getAnimatedValue();
                swipeButton.b.setLayoutParams(layoutParams);
            }
            default -> {
                ViewGroup.LayoutParams layoutParams = swipeButton.b.getLayoutParams();
                layoutParams.width = (Integer) valueAnimator.getAnimatedValue();
                swipeButton.b.setLayoutParams(layoutParams);
                swipeButton.b();
            }
        }
    }
}
