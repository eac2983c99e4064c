// Stand-in for the ad-quality SDK's crash reporter: logs the crash; nothing is sent anywhere.
package com.ironsource.adqualitysdk.sdk.info;

import android.util.Log;

final class CrashReporter {
    static void report(String event, String name, String message, Throwable error) {
        Log.e(event, name + ' ' + message, error);
    }
}
