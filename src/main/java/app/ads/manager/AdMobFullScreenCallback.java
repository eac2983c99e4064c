/*
 * Handles a shown AdMob app-open ad for AdManager.showAd. Showing sets AppConfig.appOpenAdShown
 * and adShown. Dismissal or a show failure drops the cached ad and clears adShown, so isAdReady
 * turns false, then asks loadAd2 for a new ad when consent permits. On dismissal, a
 * LauncherActivity host is replaced by MainActivity.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Intent;

import app.settings.AppConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import common.ThreadPool;
import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.MainActivity;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {

    public final AdManager manager;
    public final Activity activity;
    public final ThreadPool consentHelper;

    public AdMobFullScreenCallback(
            final AdManager manager,
            Activity activity, ThreadPool consentHelper) {
        this.manager = manager;
        this.activity = activity;
        this.consentHelper = consentHelper;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.manager.admobAd = null;
        manager.adShown = false;
        // Only the launcher moves on after the ad, and finishing it keeps it off the back stack;
        // CLEAR_TOP reuses an existing MainActivity in the task by closing the activities above
        // it.
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

        int consentState = UserMessagingPlatform.getConsentInformation(this.manager.context).getConsentStatus();
        boolean loadCondition = false;
        // After a normal show, onAdShowedFullScreenContent has already set
        // AppConfig.appOpenAdShown, so this check skips the reload unless the flag was cleared in
        // between.
        if (!AppConfig.appOpenAdShown) {
            loadCondition = consentState == ConsentInformation.ConsentStatus.OBTAINED ||
                    consentState == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
                    consentState == ConsentInformation.ConsentStatus.UNKNOWN;
        }
        if (loadCondition) {
            this.manager.loadAd2(activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clearing the ad makes isAdReady false, so a later showAd call tries to load rather than
        // show the failed ad again.
        this.manager.admobAd = null;
        this.manager.adShown = false;

        int consentState = UserMessagingPlatform.getConsentInformation(this.manager.context).getConsentStatus();
        boolean loadCondition = false;
        if (!AppConfig.appOpenAdShown) {
            loadCondition = consentState == ConsentInformation.ConsentStatus.OBTAINED ||
                    consentState == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
                    consentState == ConsentInformation.ConsentStatus.UNKNOWN;
        }
        if (loadCondition) {
            this.manager.loadAd2(activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set globally so that loadAd2 and later showAd calls stop loading further app-open ads.
        AppConfig.appOpenAdShown = true;
        this.manager.adShown = true;
    }
}
