package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Marks the reward of the rewarded ad being shown as earned (AdMob reward, StartApp video
 * completed). The dismiss listener then reports helper.loaded to the caller.
 */
public final class AdVideoListener implements OnUserEarnedRewardListener, VideoListener {

    public final ItemListener helper;

    public AdVideoListener(ItemListener helper) {
        this.helper = helper;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        helper.loaded = true;
    }

    @Override
    public final void onVideoCompleted() {
        helper.loaded = true;
    }
}
