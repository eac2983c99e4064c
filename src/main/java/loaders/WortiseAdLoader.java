package loaders;

import android.content.Context;

import app.settings.AppConfig;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.wortise.ads.interstitial.InterstitialAd;
import com.wortise.ads.rewarded.RewardedAd;

/**
 * Loads one full-screen ad into the shared slot that ItemListener shows from: kind 2 the AppLovin
 * MAX interstitial, 3 the Wortise interstitial, 4 the Wortise rewarded ad.
 */
public final class WortiseAdLoader {

    public static MaxInterstitialAd maxInterstitialAd;
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;

    public final Context context;
    /** Every caller passes false; nothing reads it. */
    public final Boolean flag;
    public final int kind;

    public WortiseAdLoader(Context context, Boolean flag, int kind) {
        this.context = context;
        this.flag = flag;
        this.kind = kind;
    }

    public final void load() {
        switch (kind) {
            case 2 -> {
                maxInterstitialAd = new MaxInterstitialAd(AppConfig.applovinInterstitialId, context);
                maxInterstitialAd.loadAd();
            }
            case 3 -> {
                interstitialAd = new InterstitialAd(context, AppConfig.wortiseInterstitialId);
                interstitialAd.loadAd();
            }
            case 4 -> {
                rewardedAd = new RewardedAd(context, AppConfig.wortiseRewardedId);
                rewardedAd.loadAd();
            }
        }
    }
}
