/*
 * Finishes a swipe-button animation in one of three ways chosen by mode. Mode 0 sets d to true and
 * shows drawable i. Mode 1 only hides view m. Any other mode sets d to false, shows drawable h and
 * also hides m. When a callback j is set, mode 0 and the other modes report to the
 * DriveModeActivity behind it, which finishes only when d was just set true.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

import com.lantevik.swipebutton.SwipeButton;

import app.ui.callbacks.ActivityResultListener;
import lantevik.voxradio.activity.DriveModeActivity;

public final class SwipeAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;

    public final SwipeButton button;

    public SwipeAnimationEndListener(SwipeButton button, int mode) {
        super();
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SwipeButton swipeButton = this.button;
        switch (mode) {
            case 0 -> {
                super.onAnimationEnd(animation);
                swipeButton.d = true;
                swipeButton.b.setImageDrawable(swipeButton.i);
                SwipeCompletionCallback callback = swipeButton.j;
                if (callback != null) {
                    boolean swiped = swipeButton.d;
                    // The callback must be an ActivityResultListener whose owner is a
                    // DriveModeActivity, or these casts throw ClassCastException.
                    ActivityResultListener listener = (ActivityResultListener) callback;
                    int p = DriveModeActivity.p;
                    Activity activity = (DriveModeActivity) listener.owner;
                    // d was set true just above, so in this mode the activity finishes whenever a
                    // callback is present.
                    if (swiped)
                        activity.finish();
                    else
                        activity.getClass();
                }
            }
            case 1 -> {
                super.onAnimationEnd(animation);
                View view = swipeButton.m;
                // m may be null, in which case nothing is hidden.
                if (view != null) view.setVisibility(View.GONE);
            }
            default -> {
                super.onAnimationEnd(animation);
                swipeButton.d = false;
                swipeButton.b.setImageDrawable(swipeButton.h);
                SwipeCompletionCallback callback = swipeButton.j;
                if (callback != null) {
                    boolean swiped = swipeButton.d;
                    ActivityResultListener listener = (ActivityResultListener) callback;
                    int p = DriveModeActivity.p;
                    Activity activity = (DriveModeActivity) listener.owner;
                    // Here d was just set false, so the activity is left running.
                    if (swiped)
                        activity.finish();
                    else
                        activity.getClass();
                }
                View view = swipeButton.m;
                if (view != null) view.setVisibility(View.GONE);
            }
        }
    }
}
