// Stand-in for an InMobi SDK internal (d_2 in the code): an ad controller; no InMobi ad loads here.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d_2 {
    public static void A(d_2 controller) {
    }

    public static void C(d_2 controller) {
    }

    public static void z(d_2 controller) {
    }

    public static void B(d_2 controller, AdMetaInfo info) {
    }

    public static void D(d_2 controller, AdMetaInfo info) {
    }
}
