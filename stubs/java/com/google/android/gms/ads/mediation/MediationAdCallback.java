// Stand-in for Google Mobile Ads' MediationAdCallback (events a mediation adapter reports).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
