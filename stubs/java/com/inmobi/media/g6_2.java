// Stand-in for an InMobi SDK internal (g6_2 in the code): its ad web-view bridge; no InMobi ad shows here, so its steps do nothing.
package com.inmobi.media;

public class g6_2 {
    public static void a(g6_2 bridge) {
    }

    public static void b(g6_2 bridge) {
    }

    public static void c(g6_2 bridge) {
    }

    public static void a(g6_2 bridge, int value) {
    }

    public static void a(g6_2 bridge, String value) {
    }

    public static void b(g6_2 bridge, String value) {
    }

    public static void c(g6_2 bridge, String value) {
    }

    public static void a(g6_2 bridge, boolean flag, String value) {
    }

    public static void b(g6_2 bridge, boolean flag, String value) {
    }

    public static void a(g6_2 bridge, String first, String second) {
    }

    public static void b(g6_2 bridge, String first, String second) {
    }

    public static void c(g6_2 bridge, String first, String second) {
    }

    public static void d(g6_2 bridge, String first, String second) {
    }

    public static void e(g6_2 bridge, String first, String second) {
    }
}
