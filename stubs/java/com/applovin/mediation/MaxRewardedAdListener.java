// Stand-in for AppLovin MAX's MaxRewardedAdListener (the reward is never paid out here).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
