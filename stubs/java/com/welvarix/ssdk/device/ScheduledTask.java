// Stand-in for the device SDK's scheduled task: a named task that syncs the collected meta values.
package com.welvarix.ssdk.device;

import android.content.Context;

import com.welvarix.ssdk.ReportScheduler;

public final class ScheduledTask implements Runnable {
    private final Context context;
    private final String name;

    public ScheduledTask(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public void run() {
        ReportScheduler.sync();
    }
}
