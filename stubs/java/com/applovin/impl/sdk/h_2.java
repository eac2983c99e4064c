// Stand-in for an AppLovin SDK internal (h_2 in the code): a state holder (a_2) whose update does nothing here.
package com.applovin.impl.sdk;

public class h_2 {
    public static class a_2 {
    }

    public static void b(a_2 state, int value) {
    }
}
