package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/** Closes the given dialog (the now-playing design picker's "cancel" button). */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
