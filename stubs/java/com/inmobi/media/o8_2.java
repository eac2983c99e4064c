// Stand-in for an InMobi SDK internal (o8_2 in the code): a native ad view step; no InMobi ad shows here.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class o8_2 {
    public static void a(o8_2 target, w8_2 value, ViewGroup parent) {
    }

    public static void a(o8_2 target, c8_2 asset, View view) {
    }
}
