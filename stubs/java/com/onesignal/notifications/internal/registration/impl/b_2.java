// Stand-in for the OneSignal upgrade prompt's dialog buttons (b_2 in the code): the prompt is never shown here, so nothing is done.
package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.DialogInterface;

public final class b_2 {
    private b_2() {
    }

    public static void e(c_2 prompt, DialogInterface dialog, int which) {
    }

    public static void f(c_2 prompt, Activity activity, DialogInterface dialog, int which) {
    }
}
