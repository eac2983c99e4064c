// Stand-in for an InMobi SDK internal (a_2$f in the code): controller steps; nothing runs here.
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(a_2 controller) {
    }

    public static void b(a_2 controller) {
    }
}
