package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** The app's dialogs. */
public final class DialogUtil {

    private DialogUtil() {
    }

    /** Shows a titled message with one button; closing it tells the listener. */
    public static void showMessage(Activity activity, String title, String message, CancelListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onCancel())
                .show();
    }
}
