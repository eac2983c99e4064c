package utils;

import android.content.Context;
import android.widget.Toast;

/** Small UI helpers. */
public final class HashUtils {

    private HashUtils() {
    }

    /** Shows the string resource resId as a toast; the text comes from resources and the toast is shown in context. */
    public static void showToast(Context resources, int resId, Context context, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }
}
