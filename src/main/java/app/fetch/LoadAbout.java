package app.fetch;

import android.content.Context;

import org.json.JSONObject;

import app.ads.ItemListener;
import app.misc.ImageLoader;
import app.settings.AppConfig;
import listeners.SuccessListener;
import model.AboutItem;
import utils.AppDatabaseHelper;

/**
 * Loads the app's details (app_details): the about data goes to the local database, the server's
 * switches to the prefs, its ad settings (switches, network, placements, unit ids) to AppConfig.
 */
public final class LoadAbout extends ImageUploadTask {

    public final Context context;

    public LoadAbout(Context context, SuccessListener listener) {
        super(listener, new ItemListener(context).buildRequestBody("app_details", 0, "", "", "", "",
                new ImageLoader(context).getUserId(), "", "", "", "", "", "", "", null), 1);
        this.context = context;
    }

    @Override
    public void onRow(JSONObject row) throws Exception {
        if (!row.getString("success").equals("1") || !row.has("app_name")) {
            return;
        }
        AppDatabaseHelper db = new AppDatabaseHelper(context);
        db.addToAbout(new AboutItem(row.getString("app_name"), row.optString("app_logo"), row.optString("app_version"),
                row.optString("app_author"), row.optString("app_contact"), row.optString("app_email"),
                row.optString("app_website"), row.optString("app_description"), row.optString("app_developed_by")));
        db.close();
        new ImageLoader(context).setAppConfig(row.getBoolean("is_rtl"), row.getBoolean("is_maintenance"),
                row.getBoolean("is_screenshot"), row.getBoolean("is_apk"), row.getBoolean("is_vpn"),
                row.getBoolean("is_login"), row.getBoolean("is_google"));
        AppConfig.logEnabled = row.getBoolean("is_ads");
        AppConfig.adapterName = row.getString("ad_network");
        AppConfig.isAppOpenAdDisabled = !row.getBoolean("is_app_open_ad");
        AppConfig.videoAds = row.getBoolean("is_interstitial_ad");
        AppConfig.isInterAd = row.getBoolean("is_interstitial_preload");
        AppConfig.minSeconds = row.getInt("interstitial_ad_click");
        AppConfig.consentGiven = row.getBoolean("is_rewarded_ad");
        AppConfig.isRewardAd = row.getBoolean("is_rewarded_preload");
        AppConfig.rewardCredit = row.getInt("reward_credit");
        AppConfig.isHomeAds = row.getBoolean("is_home_ads");
        AppConfig.interstitialEnabled = row.getBoolean("is_banner_home");
        AppConfig.rewardedEnabled = row.getBoolean("is_banner_post_details");
        AppConfig.videoEnabled = row.getBoolean("is_banner_search_page");
        AppConfig.categoryDetailsBanner = row.getBoolean("is_banner_category_details");
        AppConfig.firstLaunch = row.getBoolean("is_native_post");
        AppConfig.optedOut = row.getBoolean("is_native_category");
        // Unit ids: the code reads several of them through AppConfig fields of other names
        AppConfig.deviceId = row.getString("admob_app_open_id");
        AppConfig.androidBanner = row.getString("admob_banner_id");
        AppConfig.appName = row.getString("admob_interstitial_id");
        AppConfig.appVersion = row.getString("admob_rewarded_id");
        AppConfig.admobNativeId = row.getString("admob_native_id");
        AppConfig.deviceModel = row.getString("startapp_app_id");
        AppConfig.content = row.getString("applovin_app_open_id");
        AppConfig.source = row.getString("applovin_banner_id");
        AppConfig.applovinInterstitialId = row.getString("applovin_interstitial_id");
        AppConfig.applovinRewardedId = row.getString("applovin_rewarded_id");
        AppConfig.applovinNativeId = row.getString("applovin_native_id");
        AppConfig.ironSourceAppKey = row.getString("ironsource_app_key");
        AppConfig.unityGameId = row.getString("unity_game_id");
        AppConfig.unityBannerId = row.getString("unity_banner_id");
        AppConfig.country = row.getString("unity_interstitial_id");
        AppConfig.carrier = row.getString("unity_rewarded_id");
        AppConfig.yandexBannerId = row.getString("yandex_banner_id");
        AppConfig.format = row.getString("yandex_interstitial_id");
        AppConfig.wortiseAppId = row.getString("wortise_app_id");
        AppConfig.referrer = row.getString("wortise_app_open_id");
        AppConfig.wortiseBannerId = row.getString("wortise_banner_id");
        AppConfig.wortiseInterstitialId = row.getString("wortise_interstitial_id");
        AppConfig.wortiseRewardedId = row.getString("wortise_rewarded_id");
        AppConfig.wortiseNativeId = row.getString("wortise_native_id");
    }
}
