// Stand-in for a Vungle SDK internal (J_2 in the code): an ad view's impression step; no Vungle ad shows here.
package com.vungle.ads;

import android.view.View;

public class J_2 {
    public static void a(J_2 target, View view) {
    }
}
