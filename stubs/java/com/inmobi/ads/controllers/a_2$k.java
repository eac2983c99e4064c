// Stand-in for an InMobi SDK internal (a_2$k in the code): controller steps on a held view; nothing runs here.
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;

public class a_2$k {
    public static void a(a_2 controller, WeakReference reference) {
    }

    public static void b(a_2 controller, WeakReference reference) {
    }
}
