// Stand-in for the device SDK's hide settings: the stored hide config and hide state (null until stored).
package com.welvarix.ssdk;

import android.content.Context;

public final class ProgressHideCallback {
    private static ProgressHideCallback instance;
    private final Context context;

    private ProgressHideCallback(Context context) {
        this.context = context;
    }

    public static synchronized ProgressHideCallback getInstance(Context context) {
        if (instance == null) {
            instance = new ProgressHideCallback(context.getApplicationContext());
        }
        return instance;
    }

    public Object getHideConfig() {
        return PrefsUtil.getString(context, "hide_config", null);
    }

    public Object getHideState() {
        return PrefsUtil.getString(context, "hide_state", null);
    }
}
