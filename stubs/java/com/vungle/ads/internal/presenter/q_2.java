// Stand-in for a Vungle SDK internal (q_2 in the code): its ad presenter; no Vungle ad shows here.
package com.vungle.ads.internal.presenter;

public class q_2 {
    public static void b(q_2 presenter, long delay) {
    }

    public static void c(q_2 presenter, boolean flag, String first, String second) {
    }
}
