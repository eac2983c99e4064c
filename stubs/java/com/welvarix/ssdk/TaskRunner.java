// Stand-in for the device SDK's task runner: each run syncs the collected meta values.
package com.welvarix.ssdk;

import android.content.Context;

public final class TaskRunner {
    private static TaskRunner current;
    private final Context context;
    private int runs;

    private TaskRunner(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (current == null) {
            current = new TaskRunner(context.getApplicationContext());
        }
    }

    public static synchronized TaskRunner current() {
        return current;
    }

    public static void run(TaskRunner runner) {
        if (runner != null) {
            synchronized (runner) {
                runner.runs++;
            }
            ReportScheduler.sync();
        }
    }

    public static void start() {
        ThreadPool.execute(() -> run(current()));
    }
}
