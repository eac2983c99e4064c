// Stand-in for Wortise's RewardedAd: a load ends in onRewardedFailedToLoad (no fill); nothing is rewarded.
package com.wortise.ads.rewarded;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.fullscreen.FullscreenAd;

public class RewardedAd extends FullscreenAd {
    public RewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    protected void notifyNoFill() {
        if (listener instanceof Listener) ((Listener) listener).onRewardedFailedToLoad(this, AdError.NO_FILL);
    }

    public interface Listener extends FullscreenAd.Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, int amount, String label);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }
}
