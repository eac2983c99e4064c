// Stand-in for an InMobi SDK internal (s4_2 in the code): an ad view's click; no InMobi ad shows here.
package com.inmobi.media;

import android.view.View;

public class s4_2 {
    public static void a(s4_2 target, View view) {
    }
}
