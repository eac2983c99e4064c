// Stand-in for an AppLovin SDK internal (a_2 in the code): an ad web-view controller; no AppLovin ad shows here, so its steps do nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void n(a_2 controller, String first, String second) {
    }

    public static void r(a_2 controller, int value) {
    }
}
