// Stand-in for AppLovin MAX's banner view: empty; a load finds no fill and shows nothing.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxErrorCode.postNoFill(listener, adUnitId);
    }
}
