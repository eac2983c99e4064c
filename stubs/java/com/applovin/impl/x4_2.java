// Stand-in for an AppLovin SDK internal (x4_2 in the code): a layout step of an ad view; no AppLovin ad shows here.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class x4_2 {
    public static void i(x4_2 target, View view, FrameLayout container, ViewTreeObserver observer, L3_2 holder) {
    }
}
