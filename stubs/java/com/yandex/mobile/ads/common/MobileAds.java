// Stand-in for Yandex Mobile Ads' MobileAds: initialization completes at once; no ad server is reached.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
