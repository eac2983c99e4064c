// Stand-in for an InMobi SDK internal (h2 in the code): its web view client with the render helper (b_2); no InMobi ad shows here.
package com.inmobi.media;

import android.os.Handler;

public class h2 {
    public static void a(e5_2 request, String value, boolean flag, w1_2 callback) {
    }

    public static void b(e5_2 request, String value, boolean flag, w1_2 callback) {
    }

    public static void c(String value, boolean flag, e5_2 request) {
    }

    public static class b_2 {
        public static void a(f2_2 client, b_2 helper, Handler handler) {
        }
    }
}
