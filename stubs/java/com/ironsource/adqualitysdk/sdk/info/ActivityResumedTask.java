// Stand-in for the ad-quality SDK's on-resume task: watches the resumed activity's touches.
package com.ironsource.adqualitysdk.sdk.info;

import android.app.Activity;

final class ActivityResumedTask extends SafeRunnable {
    private final ActivityLifecycleListener listener;
    private final Activity activity;

    ActivityResumedTask(ActivityLifecycleListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void runSafely() throws Exception {
        new ActivityTask(activity).runSafely();
    }
}
