// Stand-in for Yandex Mobile Ads' InterstitialAd (none is ever loaded here).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
