// Stand-in for Start.io's StartAppSDK: initialization completes at once, the consent is kept; no ad server is reached.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;
    private static boolean consent;

    private StartAppSDK() {
    }

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        consent = enabled;
    }
}
