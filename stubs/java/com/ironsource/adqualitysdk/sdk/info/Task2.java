// Stand-in for the ad-quality SDK's task base: a Runnable whose execute() failures are logged instead of thrown.
package com.ironsource.adqualitysdk.sdk.info;

abstract class Task2 implements Runnable {
    public abstract void execute() throws Exception;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable t) {
            SdkLogger.logException("Task", "task failed", t);
        }
    }
}
