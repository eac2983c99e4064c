package player;

import android.content.Context;

import app.settings.AppConfig;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Shared ad slots that ItemListener shows from, and their loads: kind 4 the StartApp interstitial,
 * kind 5 the AppLovin MAX rewarded ad.
 */
public final class PlayerManager {

    public static StartAppAd startAppInterstitial;
    public static MaxRewardedAd maxRewardedAd;

    public final Context context;
    public final int kind;

    public PlayerManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void loadAd() {
        switch (kind) {
            case 4 -> {
                startAppInterstitial = new StartAppAd(context);
                startAppInterstitial.loadAd();
            }
            case 5 -> {
                maxRewardedAd = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, context);
                maxRewardedAd.loadAd();
            }
        }
    }
}
