// Stand-in for an AppLovin SDK internal (d_2 in the code): an event receiver; no events arrive here.
package com.applovin.impl.sdk;

public class d_2 {
    public static void d(d_2 receiver, c_2.a_2 event) {
    }
}
