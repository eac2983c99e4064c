// Stand-in for a Vungle SDK internal (l0_2 in the code): an ad loader step; no Vungle ad loads here.
package com.vungle.ads.internal;

import android.content.Context;
import com.vungle.ads.a0_2;

public class l0_2 {
    public static void c(Context context, String placement, l0_2 loader, a0_2 ad, Object callback) {
    }
}
