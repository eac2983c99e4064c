// Stand-in for the ad-quality SDK's error logger: writes to the Android log; nothing is sent anywhere.
package com.ironsource.adqualitysdk.sdk.info;

import android.util.Log;

final class ErrorLogger {
    static void log(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    static void logMessage(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    static void logError(String tag, String message, String detail, boolean report) {
        Log.e(tag, message + ' ' + detail);
    }

    static void logPayload(String tag, String message, String detail, String payload, boolean report) {
        Log.d(tag, message + ' ' + detail + ' ' + payload);
    }
}
