// Stand-in for an AppMetrica SDK internal (u_2 in the code): a location reader; no location is read here.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u_2 {
    public static Object a(u_2 reader, LocationManager manager) {
        return null;
    }
}
