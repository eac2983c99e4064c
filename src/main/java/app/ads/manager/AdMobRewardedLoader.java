/*
 * Starts an AdMob rewarded request with a default AdRequest and routes the result to
 * AdMobRewardedCallback; rewardedAd is static, so all instances share one slot.
 */
package app.ads.manager;

import android.content.Context;

import app.settings.AppConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdMobRewardedLoader {

    public final Context context;

    public static RewardedAd rewardedAd;

    public AdMobRewardedLoader(Context context) {
        this.context = context;
    }

    public final void loadRewarded() {

        AdRequest request = new AdRequest.Builder().build();

        RewardedAd.load(context, AppConfig.appVersion, request, new AdMobRewardedCallback());
    }
}
