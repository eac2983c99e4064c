// Stand-in for an AppMetrica SDK internal (sk in the code): a SIM reader; nothing is collected here.
package io.appmetrica.analytics.impl;

import android.telephony.SubscriptionManager;

public class sk {
    public static Object b(SubscriptionManager manager) {
        return null;
    }
}
