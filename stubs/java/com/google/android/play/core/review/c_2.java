// Stand-in for Play in-app review's ReviewManager (c_2 in the code): its service (a) has no Play Store, so no review flow runs.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    public final f_2 a;

    public c_2(f_2 service) {
        this.a = service;
    }

    /** launchReviewFlow: with no review shown, it completes at once, as the real one does once the flow ends. */
    public Task<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
