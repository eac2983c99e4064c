package app.ui.callbacks;

import android.content.DialogInterface;

/**
 * Button of a plain message dialog (the suggestion-sent notice): closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
