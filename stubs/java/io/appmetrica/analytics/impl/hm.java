// Stand-in for an AppMetrica SDK internal (hm in the code): an activity reader; nothing is collected here.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public class hm {
    public static Object b(Activity activity) {
        return null;
    }
}
