// Stand-in for an InMobi SDK internal (c_2 in the code): an ad controller; no InMobi ad loads here.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public static void A(c_2 controller, AdMetaInfo info) {
    }

    public static void z(c_2 controller, AdMetaInfo info) {
    }

    public static void B(c_2 controller, int value) {
    }
}
