// Stand-in for a Yandex Mobile Ads internal (U1_2 in the code): notification delegate helpers, as used by the proxy-notification setup.
package com.yandex.mobile.ads.impl;

import android.app.NotificationManager;

public class U1_2 {
    public static void f(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void p(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
