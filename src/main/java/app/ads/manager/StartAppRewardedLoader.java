/*
 * Each call replaces the static rewardedAd with a new StartAppAd and starts a rewarded-video load
 * that reports to StartAppRewardedListener.
 */
package app.ads.manager;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public final class StartAppRewardedLoader {

    public final Context context;

    public static StartAppAd rewardedAd;

    public StartAppRewardedLoader(Context context) {
        this.context = context;
    }

    public final void loadRewarded() {
        rewardedAd = new StartAppAd(context);

        rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener());
    }
}
