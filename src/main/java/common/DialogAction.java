package common;

import dialogs.CancelListener;

/** A dialog's closing action that needs nothing more than closing the dialog; kind tells the callers apart. */
public final class DialogAction implements CancelListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel() {
    }
}
