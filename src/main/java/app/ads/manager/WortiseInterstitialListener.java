package app.ads.manager;

import android.app.Activity;
import android.content.Intent;

import app.settings.AppConfig;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

import common.ThreadPool;
import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.MainActivity;

/**
 * Show-time listener for the Wortise app-open ad. It mirrors AdMobFullScreenCallback for Wortise.
 */
public final class WortiseInterstitialListener implements AppOpenAd.Listener {

    public final AdManager manager;
    public final Activity activity;
    public final ThreadPool consentHelper;

    public WortiseInterstitialListener(
            final AdManager manager,
            Activity activity, ThreadPool consentHelper) {
        this.manager = manager;
        this.activity = activity;
        this.consentHelper = consentHelper;
    }

    @Override
    public final void onAppOpenDismissed(AppOpenAd ad) {
        this.manager.wortiseAd = null;
        manager.adShown = false;
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        reload();
    }

    @Override
    public final void onAppOpenFailedToShow(AppOpenAd ad, AdError error) {
        this.manager.wortiseAd = null;
        this.manager.adShown = false;
        reload();
    }

    private void reload() {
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
    public final void onAppOpenShown(AppOpenAd ad) {
        AppConfig.appOpenAdShown = true;
        this.manager.adShown = true;
    }

    @Override public final void onAppOpenLoaded(AppOpenAd ad) {}
    @Override public final void onAppOpenFailedToLoad(AppOpenAd ad, AdError error) {}
    @Override public final void onAppOpenClicked(AppOpenAd ad) {}
    @Override public final void onAppOpenImpression(AppOpenAd ad) {}
}
