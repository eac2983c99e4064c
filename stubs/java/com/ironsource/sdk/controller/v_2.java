// Stand-in for a ironSource SDK internal (v_2 in the code): its web controller with the message handler (r_2); no controller runs here.
package com.ironsource.sdk.controller;

public class v_2 {
    public static class r_2 {
        public static void b(r_2 handler, boolean flag, String value) {
        }

        public static void c(r_2 handler, boolean flag, String first, String second) {
        }
    }
}
