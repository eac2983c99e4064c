package app.ui;

import android.app.Activity;
import android.view.View;

import dialogs.DialogUtil;

/**
 * Click listener that acts on an activity, chosen by kind. Kind 4 is the "try again" button of the
 * streaming dialog (ClickListener type 19): it closes the dialog and reloads the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            if (DialogUtil.dialog != null) {
                DialogUtil.dialog.dismiss();
            }
            if (!activity.isFinishing()) {
                activity.recreate();
            }
        }
    }
}
