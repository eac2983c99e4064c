// Stand-in for an InMobi SDK internal (d6_2 in the code): a container step; no InMobi ad shows here.
package com.inmobi.media;

import android.content.Context;

public class d6_2 {
    public static void a(d6_2 target, int value) {
    }

    public static void a(d6_2 target, gb_2 container, Context context) {
    }
}
