// Stand-in for a Vungle SDK internal (s_2 in the code): a metrics step; nothing is sent here.
package com.vungle.ads;

import com.vungle.ads.internal.protos.g_2;

public class s_2 {
    public static void a(g_2 metric, String first, String second, String third, String fourth) {
    }
}
