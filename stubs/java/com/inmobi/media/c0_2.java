// Stand-in for an InMobi SDK internal (c0_2 in the code): runs a task on the main thread (a) or in the background (c).
package com.inmobi.media;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class c0_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void a(Function0<Unit> task) {
        MAIN.post(task::invoke);
    }

    public static void c(Function0<Unit> task) {
        BACKGROUND.execute(task::invoke);
    }
}
