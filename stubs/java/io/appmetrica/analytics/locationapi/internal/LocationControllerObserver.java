// Stand-in for AppMetrica's LocationControllerObserver.
package io.appmetrica.analytics.locationapi.internal;

public interface LocationControllerObserver {
    void startLocationTracking();

    void stopLocationTracking();
}
