package app.util.messagepool;

import app.ads.ItemListener;
import app.ads.manager.StartAppRewardedLoader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import indicator.IndicatorStyle;
import items.ItemDrawer;
import listeners.OnTabChange;
import loaders.WortiseAdLoader;
import player.PlayerManager;

/**
 * One class in two roles. Built with an IndicatorStyle it is the page indicator's scale drawer:
 * the selected item is drawn larger. Built by ItemListener it is the show-time listener of the
 * StartApp rewarded ad (reports the credit), the StartApp interstitial (kind 5) or the AppLovin MAX
 * interstitial (kind 6); the interstitials hand the flow back through the helper's fallback.
 * Either way the used ad is dropped and the next one loaded.
 */
public class DefaultDrawer extends ItemDrawer implements AdDisplayListener, MaxAdListener {

    public ItemListener helper;
    public StartAppRewardedLoader rewardedLoader;
    public PlayerManager startAppLoader;
    public WortiseAdLoader maxLoader;
    public OnTabChange listener;
    public int adId;
    public String whichAds;
    public int kind;

    public DefaultDrawer(IndicatorStyle style) {
        super(style);
    }

    public DefaultDrawer(ItemListener helper, StartAppRewardedLoader rewardedLoader, OnTabChange listener, int adId) {
        super(null);
        this.helper = helper;
        this.rewardedLoader = rewardedLoader;
        this.listener = listener;
        this.adId = adId;
    }

    public DefaultDrawer(ItemListener helper, PlayerManager startAppLoader, int adId, String whichAds, int kind) {
        super(null);
        this.helper = helper;
        this.startAppLoader = startAppLoader;
        this.adId = adId;
        this.whichAds = whichAds;
        this.kind = kind;
    }

    public DefaultDrawer(ItemListener helper, WortiseAdLoader maxLoader, int adId, String whichAds, int kind) {
        super(null);
        this.helper = helper;
        this.maxLoader = maxLoader;
        this.adId = adId;
        this.whichAds = whichAds;
        this.kind = kind;
    }

    @Override
    public float sizeAt(int position) {
        return position == selected ? 1.5f : 1f;
    }

    private void finish(boolean rewarded) {
        helper.loaded = false;
        if (rewardedLoader != null) {
            StartAppRewardedLoader.rewardedAd = null;
            rewardedLoader.loadRewarded();
            listener.onCreditGranted(adId, rewarded);
            return;
        }
        if (startAppLoader != null) {
            PlayerManager.startAppInterstitial = null;
            startAppLoader.loadAd();
        } else {
            WortiseAdLoader.maxInterstitialAd = null;
            maxLoader.load();
        }
        helper.getFallback().onAdFinished(adId, whichAds);
    }

    // StartApp
    @Override
    public void adHidden(Ad ad) {
        finish(helper.loaded);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        finish(false);
    }

    @Override public void adDisplayed(Ad ad) {}
    @Override public void adClicked(Ad ad) {}

    // AppLovin MAX
    @Override
    public void onAdHidden(MaxAd ad) {
        finish(false);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        finish(false);
    }

    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
}
