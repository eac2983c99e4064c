// Stand-in for a ironSource SDK internal (u5_2 in the code): an ad view layout step; no ad view shows here.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class u5_2 {
    public static void I(u5_2 target, View view, FrameLayout.LayoutParams params) {
    }
}
