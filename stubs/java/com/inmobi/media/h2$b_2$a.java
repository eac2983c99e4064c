// Stand-in for an InMobi SDK internal (h2$b_2$a in the code): a render step; no InMobi ad shows here.
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class h2$b_2$a {
    public static void a(h2$b_2$a target, f2_2 client, Handler handler, h2.b_2 helper, WebView view) {
    }
}
