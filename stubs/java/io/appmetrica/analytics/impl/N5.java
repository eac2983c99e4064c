// Stand-in for an AppMetrica SDK internal (N5 in the code): an activation step; nothing runs here.
package io.appmetrica.analytics.impl;

public class N5 {
    public static void a(N5 target) {
    }
}
