// Stand-in for an AppMetrica SDK internal (m6_2 in the code): an error filter type.
package io.appmetrica.analytics.impl;

public interface m6_2 {
    boolean a(Throwable error);
}
