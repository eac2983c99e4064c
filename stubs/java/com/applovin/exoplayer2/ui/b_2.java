// Stand-in for an AppLovin SDK internal (b_2 in the code): an animation step of its player UI; no AppLovin player shows here.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

public class b_2 {
    public static void a(b_2 view, ValueAnimator animation) {
    }
}
