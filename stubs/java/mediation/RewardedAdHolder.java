// Stand-in for an ad SDK's rewarded-ad mediation holder: its listener hears the reward.
package mediation;

public class RewardedAdHolder {
    public final Listener listener;

    public RewardedAdHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUserEarnedReward();
    }
}
