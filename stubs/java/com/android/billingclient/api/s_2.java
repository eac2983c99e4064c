// Stand-in for an app-side static helper bucket merged into this package: the transition of an animation. Also M: a boxed long (R8's outlined Long.valueOf).
package com.android.billingclient.api;

import expression.ExpressionResolver;
import model.AnimationName;
import model.DivAnimation;
import scene.Transition;

public final class s_2 {
    /** The transition of a single animation (null for no animation); appearing tells in-animations from out-animations. */
    public static Transition f(DivAnimation animation, boolean appearing, ExpressionResolver resolver) {
        Object name = animation.name.evaluate(resolver);
        return name == AnimationName.NO_ANIMATION ? null : new Transition(name);
    }

    public static Long M(long value) {
        return value;
    }
}
