// Stand-in for an ad SDK's rewarded ad: nothing is rewarded here, so its listener is never called.
package ads.model;

public class RewardedAd {
    public RewardListener rewardListener;

    public interface RewardListener {
        void onUserEarnedReward();
    }
}
