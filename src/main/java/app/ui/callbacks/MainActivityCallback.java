package app.ui.callbacks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import dialogs.DialogUtil;
import androidx.activity.result.ActivityResultCallback;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.MainActivity;

/**
 * Callbacks used by {@link MainActivity}.
 *
 * <ul>
 *   <li>{@link #onResult(Object)} — permission result; toasts whether the
 *       permission was granted.</li>
 *   <li>{@link #onComplete(Task)} with {@link #TASK_COMPLETE} — hands the activity
 *       to {@link DialogUtil#afterTaskComplete}.</li>
 *   <li>{@link #onComplete(Task)} with any other mode — stores the
 *       {@link ReviewInfo} of a successful task on the activity.</li>
 * </ul>
 */
public final class MainActivityCallback implements OnCompleteListener, ActivityResultCallback {

    private static final int TASK_COMPLETE = 0;

    public final int mode;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        // Casting a non-Boolean result throws ClassCastException; a null result counts as denied.
        Boolean isGranted = (Boolean) o;
        if (Boolean.TRUE.equals(isGranted)) {
            Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.per_err), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(Task task) {
        MainActivity a = activity;
        // The task is ignored in TASK_COMPLETE mode, whether it succeeded or not.
        switch (mode) {
            case TASK_COMPLETE -> DialogUtil.afterTaskComplete(a);
            default -> {
                // A failed task leaves any earlier reviewInfo in place.
                if (task.isSuccessful()) {
                    // The cast assumes any mode other than TASK_COMPLETE is used only with a task
                    // yielding ReviewInfo.
                    a.reviewInfo = (ReviewInfo) task.getResult();
                }
            }
        }
    }
}
