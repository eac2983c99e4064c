// Stand-in for an AppLovin SDK internal (q1 in the code): a timer holder (a_2) whose delayed step does nothing here.
package com.applovin.impl;

public class q1 {
    public static class a_2 {
        public static void d(a_2 timer, long delay) {
        }
    }
}
