// Stand-in for an AppMetrica SDK internal (h2 in the code): an error filter: no error is reported here.
package io.appmetrica.analytics.impl;

public class h2 {
    public static boolean a(Throwable error) {
        return false;
    }
}
