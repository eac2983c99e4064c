// Stand-in for a ironSource SDK internal (n4_2 in the code): a controller with its callback type (d_2).
package com.ironsource;

public class n4_2 {
    public static class d_2 {
    }
}
