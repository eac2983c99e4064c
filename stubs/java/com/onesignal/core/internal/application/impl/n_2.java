// Stand-in for a OneSignal application-service internal (n_2 in the code): runs the handed task.
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public static void a(n_2 service, Runnable task, n_2 other) {
        task.run();
    }
}
