// Stand-in for the ad-quality SDK's on-pause task: flushes the stored events.
package com.ironsource.adqualitysdk.sdk.info;

import android.app.Activity;

final class ActivityPausedTask extends SafeRunnable {
    private final ActivityLifecycleListener listener;
    private final Activity activity;

    ActivityPausedTask(ActivityLifecycleListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void runSafely() {
        EventController.flush(listener.controller);
    }
}
