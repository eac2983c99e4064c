// Stand-in for an InMobi SDK internal (t7_2 in the code): a video view's touch handling (touches are not consumed here) and its state holder (c_2).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class t7_2 {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }

    public static class c_2 {
        public static void a(c_2 state, t7_2 view, boolean flag) {
        }
    }
}
