// Stand-in for an AppMetrica SDK internal (Lb_2 in the code): the location controller; no location is tracked here.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public class Lb_2 {
    public static void a(Lb_2 controller, LocationControllerObserver observer, boolean start) {
    }
}
