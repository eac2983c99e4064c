// Stand-in for a Start.io SDK internal (m1_2 in the code): a banner step; no Start.io banner loads here.
package com.startapp.sdk.internal;

import android.content.Context;
import android.view.View;
import com.startapp.sdk.ads.banner.BannerListener;

public class m1_2 {
    public static void a(BannerListener listener, View banner, Context context) {
    }
}
