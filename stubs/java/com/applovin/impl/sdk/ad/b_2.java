// Stand-in for an AppLovin SDK internal (b_2 in the code): ad property readers; no AppLovin ad exists here, so each reads nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object B(tl ad) {
        return null;
    }

    public static Object C(tl ad) {
        return null;
    }

    public static Object G(tl ad) {
        return null;
    }

    public static Object I(tl ad) {
        return null;
    }

    public static Object N(tl ad) {
        return null;
    }

    public static Object O(tl ad) {
        return null;
    }

    public static Object P(tl ad) {
        return null;
    }

    public static Object R(tl ad) {
        return null;
    }

    public static Object x(tl ad) {
        return null;
    }

    public static Object y(tl ad) {
        return null;
    }

    public static Object V(e_2 owner, tl ad) {
        return null;
    }
}
