// Stand-in for a OneSignal in-app-message display internal (B_2): its animation step; no in-app message is displayed here.
package com.onesignal.inAppMessages.internal.display.impl;

import android.animation.ValueAnimator;
import android.view.View;

public final class B_2 {
    private B_2() {
    }

    public static void a(View view, ValueAnimator animation) {
    }
}
