// Stand-in for a ironSource SDK internal (bm in the code): a native ad binding step; no native ad loads here.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class bm {
    public static void P(bm target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
