// Stand-in for an InMobi SDK internal (e_2 in the code): an ad controller; no InMobi ad loads here.
package com.inmobi.ads.controllers;

import java.util.Map;
import com.inmobi.ads.InMobiAdRequestStatus;

public class e_2 {
    public static void k(e_2 controller) {
    }

    public static void l(e_2 controller) {
    }

    public static void m(e_2 controller) {
    }

    public static void p(e_2 controller, InMobiAdRequestStatus status) {
    }

    public static void t(e_2 controller, InMobiAdRequestStatus status) {
    }

    public static void q(e_2 controller, Map map) {
    }

    public static void u(e_2 controller, Map map) {
    }

    public static void s(a_2 unit, e_2 controller, InMobiAdRequestStatus status) {
    }
}
