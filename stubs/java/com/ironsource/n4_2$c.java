// Stand-in for a ironSource SDK internal (n4_2$c in the code): a controller step; nothing runs here.
package com.ironsource;

public class n4_2$c {
    public static void b(n4_2 controller, String value, n4_2.d_2 callback) {
    }
}
