// Stand-in for the device SDK's app-info reader: the app's label and first install time.
package com.welvarix.ssdk;

import android.content.Context;

import com.welvarix.ssdk.device.SdkCore;

public final class AppInfo {
    public static String getPackageLabel(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static Object getInstallTime() {
        SdkCore core = SdkCore.getInstance();
        if (core == null) {
            return null;
        }
        try {
            return core.context.getPackageManager().getPackageInfo(core.context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return null;
        }
    }
}
