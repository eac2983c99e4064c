// Stand-in for the ad-quality SDK's logger: writes to the Android log.
package com.ironsource.adqualitysdk.sdk.info;

import android.util.Log;

final class SdkLogger {
    static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    static void logException(String tag, String message, Throwable error) {
        Log.w(tag, String.valueOf(message), error);
    }
}
