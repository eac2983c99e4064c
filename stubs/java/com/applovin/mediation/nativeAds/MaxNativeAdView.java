// Stand-in for AppLovin MAX's MaxNativeAdView: an empty frame.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** The click on a native ad's view (b in the code): no native ad is shown here, so nothing happens. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
