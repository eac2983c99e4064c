// Stand-in for the device SDK's layout reader: the screen's size and orientation as text.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class LayoutImageCallback {
    private static LayoutImageCallback instance;
    private final Context context;

    private LayoutImageCallback(Context context) {
        this.context = context;
    }

    public static synchronized LayoutImageCallback getInstance(Context context) {
        if (instance == null) {
            instance = new LayoutImageCallback(context.getApplicationContext());
        }
        return instance;
    }

    // for example "1080x1920 portrait"
    public String getLayout() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return metrics.widthPixels + "x" + metrics.heightPixels + (landscape ? " landscape" : " portrait");
    }
}
