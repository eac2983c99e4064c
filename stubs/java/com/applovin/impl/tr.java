// Stand-in for an AppLovin SDK internal (tr in the code): a step on an ad view; no AppLovin ad shows here.
package com.applovin.impl;

public class tr {
    public static void d(com.applovin.impl.adview.b_2 view) {
    }
}
