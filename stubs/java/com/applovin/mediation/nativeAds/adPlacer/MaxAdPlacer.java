// Stand-in for AppLovin MAX's MaxAdPlacer: places no ads.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    /** A position update (a in the code): there are no placed ads to move here. */
    public static void a(MaxAdPlacer placer, int position) {
    }
}
