// Stand-in for AppLovin MAX's MaxAd (none is ever loaded here).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
