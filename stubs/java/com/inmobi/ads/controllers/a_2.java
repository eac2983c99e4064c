// Stand-in for an InMobi SDK internal (a_2 in the code): an ad unit controller; no InMobi ad loads here, so its steps do nothing.
package com.inmobi.ads.controllers;

import com.inmobi.media.gb_2;

public class a_2 {
    public static void a(a_2 controller, Object actionCallback, Object completionCallback) {
    }

    public static void b(a_2 controller, gb_2 container) {
    }

    public static void c(a_2 controller, gb_2 container) {
    }

    public static void d(a_2 controller) {
    }
}
