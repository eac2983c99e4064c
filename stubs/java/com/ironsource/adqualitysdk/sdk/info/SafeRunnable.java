// Stand-in for the ad-quality SDK's SafeRunnable: a Runnable whose failures are logged instead of thrown.
package com.ironsource.adqualitysdk.sdk.info;

abstract class SafeRunnable implements Runnable {
    public abstract void runSafely() throws Exception;

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable t) {
            SdkLogger.logException("SafeRunnable", "task failed", t);
        }
    }
}
