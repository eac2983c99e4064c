package dialogs;

import lantevik.voxradio.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;

import java.util.Random;

import androidx.appcompat.app.AlertDialog;

/** The app's dialogs. */
public final class DialogUtil {

    /** The player screen's current dialog (sleep timer); its buttons dismiss it through this. */
    public static Dialog dialog;

    /** Shared random source (which loaded native ad an ad slot shows). */
    public static final Random random = new Random();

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

    /** Asks before deleting the account; yes tells the listener, no only closes the dialog. */
    public static void showDeleteAccountDialog(Activity activity, feedback.ConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.delete_account))
                .setPositiveButton(android.R.string.yes, (d, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /** After the in-app review flow on leaving: the app closes, as the exit dialog's yes does. */
    public static void afterTaskComplete(Activity activity) {
        activity.finish();
    }

    /** dp to whole pixels at the screen's density. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Width of one column when the screen is split into columns with spacing dp between and around them. */
    public static int getColumnWidth(int columns, Context context, int spacing) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return (screenWidth - (columns + 1) * dpToPx(spacing)) / columns;
    }
}
