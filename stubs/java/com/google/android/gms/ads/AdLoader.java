// Stand-in for Google Mobile Ads' AdLoader (native ads): a load finds no fill, so no native ad ever arrives.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    AdLoader() {
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
    }

    // No load is ever pending: each one ends at once without a fill.
    public boolean isLoading() {
        return false;
    }

    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
