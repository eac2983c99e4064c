// Stand-in for ironSource's AdapterNativeAdViewBinder (no native ads here).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
