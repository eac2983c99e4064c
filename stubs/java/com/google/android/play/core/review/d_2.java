// Stand-in for Play in-app review's request call (d_2 in the code): never reached here, as the service has no connector; if run, it reports not available.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 implements Runnable {
    public final f_2 a;
    public final TaskCompletionSource b;

    public d_2(f_2 service, TaskCompletionSource source, TaskCompletionSource result) {
        this.a = service;
        this.b = result;
    }

    @Override
    public void run() {
        b.trySetException(new a_2(new Status(-1, "Review Error(-1): not available")));
    }
}
