// Stand-in for a Wortise SDK internal (x2_2 in the code): an ad view's click; no Wortise ad shows here.
package com.wortise.ads;

import android.view.View;

public class x2_2 {
    public static void b(x2_2 target, View view) {
    }
}
