// Stand-in for a UI library's internal helpers: an animation as a one-item list, and the interpolator of an interpolator kind.
package transitions;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.Collections;
import java.util.List;

import model.AnimationInterpolator;
import model.DivAnimation;

public final class TransitionUtils {
    public static List<DivAnimation> singleAnimationList(DivAnimation animation) {
        return Collections.singletonList(animation);
    }

    public static TimeInterpolator toInterpolator(AnimationInterpolator kind) {
        switch (kind) {
            case LINEAR:
                return new LinearInterpolator();
            case EASE_IN:
                return new AccelerateInterpolator();
            case EASE_OUT:
                return new DecelerateInterpolator();
            default:
                return new AccelerateDecelerateInterpolator();
        }
    }
}
