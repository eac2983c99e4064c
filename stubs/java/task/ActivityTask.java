// Stand-in for androidx.core's ActivityCompat.recreate task before API 28: recreates the activity on the main looper.
package task;

import android.app.Activity;

public class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
