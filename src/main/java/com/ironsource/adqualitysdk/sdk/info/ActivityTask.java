/*
 * Holds one Activity and, when SafeRunnable runs this task, hands that Activity to
 * ActivityUtils.process.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.app.Activity;

final class ActivityTask extends SafeRunnable {
    private Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void runSafely() throws Exception {
        ActivityUtils.process(this.activity);
    }
}
