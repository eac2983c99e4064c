// Stand-in for the device SDK's Android-info reader: release, API level and security patch.
package com.welvarix.ssdk;

import android.content.Context;
import android.os.Build;

public final class AndroidInfo {
    public static String getAndroidInfo(Context context) {
        return Build.VERSION.RELEASE + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.SECURITY_PATCH;
    }
}
