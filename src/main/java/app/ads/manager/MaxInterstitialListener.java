/*
 * Show listener that AdManager.showAd installs on the AppLovin app-open ad. Display sets
 * AppConfig.appOpenAdShown and adShown. Hiding or a display failure drops maxAd and clears
 * adShown, so isAdReady turns false, then asks loadAd2 for a new ad when consent permits. On
 * hiding, a LauncherActivity host is replaced by MainActivity, and load and click events are
 * ignored.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Intent;

import app.settings.AppConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import common.ThreadPool;
import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.MainActivity;

public final class MaxInterstitialListener implements MaxAdListener {

    public final AdManager manager;
    public final Activity activity;
    public final ThreadPool consentHelper;

    public MaxInterstitialListener(
            final AdManager manager,
            Activity activity, ThreadPool consentHelper) {
        this.manager = manager;
        this.activity = activity;
        this.consentHelper = consentHelper;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Nulling maxAd is what makes isAdReady false for AppLovin, since readiness is otherwise
        // asked of the SDK.
        this.manager.maxAd = null;
        manager.adShown = false;
        // Only the launcher continues to the main screen; CLEAR_TOP reuses an existing
        // MainActivity, and finishing the launcher keeps it off the back stack.
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

        int consentState = UserMessagingPlatform.getConsentInformation(this.manager.context).getConsentStatus();
        boolean loadCondition = false;
        // Once onAdDisplayed has run, AppConfig.appOpenAdShown is set and this skips the reload,
        // so after a hide it only matters if the flag was cleared in between. Loading is allowed
        // for every UMP status except REQUIRED.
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
    public final void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.manager.maxAd = null;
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
    public final void onAdDisplayed(MaxAd ad) {
        // Blocks later app-open loads for as long as the flag stays set.
        AppConfig.appOpenAdShown = true;
        this.manager.adShown = true;
    }
    @Override public final void onAdLoaded(MaxAd ad) {}
    @Override public final void onAdClicked(MaxAd ad) {}
}
