// Stand-in for the device SDK's background task: runs the core's class check off the main thread.
package com.welvarix.ssdk.device;

public final class BackgroundTask implements Runnable {
    private final SdkCore core;

    public BackgroundTask(SdkCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.checkClasses();
    }
}
