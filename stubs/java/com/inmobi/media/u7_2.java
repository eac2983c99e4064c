// Stand-in for an InMobi SDK internal (u7_2 in the code): an ad view's click; no InMobi ad shows here.
package com.inmobi.media;

import android.view.View;

public class u7_2 {
    public static void a(u7_2 target, View view) {
    }
}
