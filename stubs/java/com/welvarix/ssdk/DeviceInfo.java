// Stand-in for the device SDK's device-info reader: build and system facts as JSON text.
package com.welvarix.ssdk;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    public static String readBuildInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND).put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL)
                    .put("device", Build.DEVICE).put("product", Build.PRODUCT).put("fingerprint", Build.FINGERPRINT);
        } catch (JSONException ignored) {
        }
        return info.toString();
    }

    public static String readSystemInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            info.put("release", Build.VERSION.RELEASE).put("sdk", Build.VERSION.SDK_INT)
                    .put("width", metrics.widthPixels).put("height", metrics.heightPixels)
                    .put("density", metrics.densityDpi).put("locale", Locale.getDefault().toString());
        } catch (JSONException ignored) {
        }
        return info.toString();
    }
}
