// Stand-in for the ad-quality SDK's runtime: holds the background scheduler its tasks run on.
package com.ironsource.adqualitysdk.sdk.info;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class SdkRuntime {
    private static final SdkRuntime instance = new SdkRuntime();
    private final Executor scheduler = Executors.newSingleThreadExecutor();

    static SdkRuntime getInstance() {
        return instance;
    }

    Executor getScheduler() {
        return scheduler;
    }
}
