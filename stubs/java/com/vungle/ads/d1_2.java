// Stand-in for a Vungle SDK internal (d1_2 in the code): an ad view's impression step; no Vungle ad shows here.
package com.vungle.ads;

import android.view.View;

public class d1_2 {
    public static void a(d1_2 target, View view) {
    }
}
