package dialogs;

import lantevik.voxradio.R;
import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

/** The app's dialogs. */
public final class DialogUtil {

    /** The player screen's current dialog (sleep timer); its buttons dismiss it through this. */
    public static Dialog dialog;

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

    /** Asks before leaving the app; yes finishes the activity. */
    public static void showExitDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setPositiveButton(android.R.string.yes, (d, which) -> activity.finish())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /** After the in-app review flow on leaving: the app closes, as the exit dialog's yes does. */
    public static void afterTaskComplete(Activity activity) {
        activity.finish();
    }
}
