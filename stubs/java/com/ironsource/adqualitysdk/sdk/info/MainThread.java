// Stand-in for the ad-quality SDK's MainThread helper: runs tasks on the main looper or on a given scheduler.
package com.ironsource.adqualitysdk.sdk.info;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    static void post(Runnable task) {
        handler.post(task);
    }

    static void run(ScheduledTask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    static void schedule(ScheduledTask task, Executor scheduler) {
        scheduler.execute(task);
    }
}
