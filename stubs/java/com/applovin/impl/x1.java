// Stand-in for an AppLovin SDK internal (x1 in the code): a task step; no AppLovin task runs here.
package com.applovin.impl;

public class x1 {
    public static void a(x1 task, boolean flag, Runnable next) {
    }
}
