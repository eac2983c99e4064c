// Stand-in for an AppLovin SDK internal (b_2 in the code): an ad view's touch handling; no AppLovin ad shows here, so touches are not consumed.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public class b_2 {
    public static boolean c(View view, MotionEvent event) {
        return false;
    }
}
