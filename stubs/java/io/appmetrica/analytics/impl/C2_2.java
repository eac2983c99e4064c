// Stand-in for an AppMetrica SDK internal (C2_2 in the code): system service readers; nothing is collected here.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;

public class C2_2 {
    public static Object b(ActivityManager manager) {
        return null;
    }

    public static Object c(e2_2 owner, UsageStatsManager manager) {
        return null;
    }
}
