// Stand-in for AppLovin MAX's MaxAdExpirationListener.
package com.applovin.mediation;

public interface MaxAdExpirationListener {
    void onExpiredAdReloaded(MaxAd expiredAd, MaxAd newAd);
}
