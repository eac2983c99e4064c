// Stand-in for AppLovin MAX's MaxNativeAd (none is ever loaded here).
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
}
