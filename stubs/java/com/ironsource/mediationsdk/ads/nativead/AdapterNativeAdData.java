// Stand-in for ironSource's AdapterNativeAdData (no native ads here).
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
}
