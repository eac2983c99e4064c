// Stand-in for a ironSource SDK internal (z6_2 in the code): a step; nothing runs here.
package com.ironsource;

public class z6_2 {
    public static void b(z6_2 target, oi first, wf second) {
    }
}
