// Stand-in for an InMobi SDK internal (g9_2 in the code): a step; nothing runs here.
package com.inmobi.media;

public class g9_2 {
    public static void a(h9_2 target, boolean flag, g9_2 value, j9_2 other) {
    }
}
