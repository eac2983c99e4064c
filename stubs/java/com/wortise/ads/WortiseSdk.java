// Stand-in for the Wortise SDK entry point: initialization completes at once; no ad server is reached.
package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {
    private static boolean initialized;

    private WortiseSdk() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String assetKey) {
        initialized = true;
    }
}
