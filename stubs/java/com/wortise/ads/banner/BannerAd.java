// Stand-in for Wortise's BannerAd: an empty view; a load finds no fill and shows nothing.
package com.wortise.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.wortise.ads.AdSize;

public class BannerAd extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
    }
}
