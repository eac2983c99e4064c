// Stand-in for an InMobi SDK internal (i9 in the code): an ad view's click; no InMobi ad shows here.
package com.inmobi.media;

import android.view.View;

public class i9 {
    public static void a(i9 target, View view) {
    }
}
