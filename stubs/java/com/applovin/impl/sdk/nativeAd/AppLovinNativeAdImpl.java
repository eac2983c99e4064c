// Stand-in for an AppLovin SDK internal (AppLovinNativeAdImpl in the code): a native ad property reader; no native ad exists here.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

public class AppLovinNativeAdImpl {
    public static Object x(tl ad) {
        return null;
    }
}
