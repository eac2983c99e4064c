// Stand-in for AppLovin MAX's MaxReward (never paid out here).
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
