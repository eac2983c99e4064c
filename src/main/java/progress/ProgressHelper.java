package progress;

import android.app.Activity;
import android.content.Context;

import androidx.nemosofts.material.ProgressDialog;

/** A screen's progress dialog, shown while a request runs (the subscription check in TaggedDelegate). */
public final class ProgressHelper {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public ProgressHelper(Context context) {
        this.activity = (Activity) context;
        this.progressDialog = new ProgressDialog(context);
    }
}
