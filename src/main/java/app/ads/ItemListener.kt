/*
 * Builds multipart request bodies for a server API and drives sign-in, sign-out and ad display
 * across several ad networks, all from one Context. buildRequestBody packs a helper name, the app
 * package and helper-specific fields into JSON, Base64-encodes it and sends it as a "json" form
 * part, sometimes with an image part. The ad methods follow one chain of checks: network,
 * AppConfig flags, UMP consent status, then the isSubscribed preference. They then switch on
 * AppConfig.adapterName, show an ad held in a static slot of a loader class, or start a fresh load
 * and report the outcome at once through a listener. initAdSdks initializes only the network named
 * by AppConfig.adapterName, the same value the show methods switch on.
 */
package app.ads

import loaders.WortiseAdLoader

import listeners.ErrorListener
import listeners.OnTabChange

import app.ads.adapter.IronSourceInterstitialListener
import app.ads.manager.AdMobInterstitialLoader
import app.ads.manager.AdMobRewardedLoader
import app.ads.manager.StartAppRewardedLoader
import app.ads.manager.UnityInterstitialListener
import app.ads.manager.UnityRewardedListener
import app.ads.manager.YandexInterstitialLoader
import app.misc.ImageLoader
import app.search.ui.TypedDelegate
import app.settings.AppConfig
import app.ui.callbacks.ClickListener
import app.util.messagepool.DefaultDrawer

import common.ThreadPool
import player.PlayerManager
import utils.HashUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import interstitial.UnityInterstitialHelper
import rewarded.UnityAdsHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.nemosofts.material.SmoothCheckBox

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.wortise.ads.WortiseSdk
import com.wortise.ads.fullscreen.FullscreenAd
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.interstitial.InterstitialAd

import java.io.File

import lantevik.voxradio.R
import lantevik.voxradio.activity.SignInActivity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every method works through the stored context. Several paths cast it to Activity: logout from
 * toggleSignIn, the ironSource and Unity banners, every shown rewarded or interstitial ad, and the
 * warning dialog. Those paths need an instance built from an Activity.
 */
class ItemListener {
    @JvmField
    val context: Context
    /**
     * Receives onAdFinished from showInterstitialAd on each path there that does not show an ad.
     * Only the two-argument constructor sets it, so reaching such a path on a one-argument
     * instance throws UninitializedPropertyAccessException.
     */
    lateinit var fallback: ErrorListener
    @JvmField
    var loaded = false

    /**
     * Leaves fallback uninitialized, so this instance suits every method except
     * showInterstitialAd.
     */
    constructor(context: Context) {
        this.context = context
    }

    /**
     * Use this form wherever showInterstitialAd will be called, since that method reports every
     * skipped ad to fallback.
     */
    constructor(context: Context, fallback: ErrorListener) {
        this.context = context
        this.fallback = fallback
    }

    /**
     * The fields written depend only on helper. Parameters a helper does not use are ignored, and
     * an unknown helper yields JSON with just helper_name and application_id. Gson's addProperty
     * stores a null String as a JSON null, so null arguments appear as null fields rather than
     * being dropped.
     */
    fun buildRequestBody(
        helper: String, page: Int, id: String?, catId: String?, title: String?, message: String?,
        userId: String?, userName: String?, email: String?, phone: String?, gender: String?,
        password: String?, authId: String?, type: String?, file: File?
    ): MultipartBody {
        val json = JsonObject()
        // helper_name and application_id go into every request, whatever the helper.
        json.addProperty("helper_name", helper)
        json.addProperty("application_id", context.packageName)
        when (helper) {
            "app_details" -> {
                json.addProperty("user_id", userId)
            }
            "user_login" -> {
                json.addProperty("user_email", email)
                json.addProperty("user_password", password)
                json.addProperty("auth_id", authId)
                json.addProperty("type", type)
            }
            "user_register" -> {
                json.addProperty("user_name", userName)
                json.addProperty("user_email", email)
                json.addProperty("user_phone", phone)
                json.addProperty("user_gender", gender)
                json.addProperty("user_password", password)
                json.addProperty("auth_id", authId)
                json.addProperty("type", type)
            }
            "user_profile" -> {
                json.addProperty("user_id", userId)
            }
            "account_delete" -> {
                json.addProperty("user_id", userId)
            }
            "edit_profile" -> {
                json.addProperty("user_id", userId)
                json.addProperty("user_name", userName)
                json.addProperty("user_email", email)
                json.addProperty("user_phone", phone)
                json.addProperty("user_password", password)
            }
            "user_images_update" -> {
                json.addProperty("user_id", userId)
                json.addProperty("type", type)
            }
            "forgot_pass" -> {
                json.addProperty("user_email", email)
            }
            "get_notification" -> {
                // page is sent as a string, so page 2 becomes "2" in the JSON.
                json.addProperty("page", page.toString())
                json.addProperty("user_id", userId)
            }
            "remove_notification" -> {
                json.addProperty("post_id", id)
                json.addProperty("user_id", userId)
            }
            "post_report" -> {
                json.addProperty("post_id", id)
                json.addProperty("user_id", userId)
                json.addProperty("report_title", title)
                json.addProperty("report_msg", message)
            }
            "get_rating" -> {
                json.addProperty("post_id", id)
                // For the rating helpers the userId argument is sent under the key device_id.
                json.addProperty("device_id", userId)
            }
            "post_rating" -> {
                json.addProperty("post_id", id)
                json.addProperty("device_id", userId)
                // post_rating reuses authId as the rate value and message as the review text.
                json.addProperty("rate", authId)
                json.addProperty("message", message)
            }
            "get_home" -> {
                json.addProperty("user_id", userId)
                // id is force-unwrapped, so get_home throws NullPointerException when id is null.
                // An empty id leaves out radio_ids rather than sending an empty value.
                if (id!!.isNotEmpty()) {
                    json.addProperty("radio_ids", id)
                }
            }
            "home_collections" -> {
                json.addProperty("id", id)
                json.addProperty("user_id", userId)
            }
            "favourite_post" -> {
                json.addProperty("post_id", id)
                json.addProperty("user_id", userId)
            }
            "get_latest" -> {
                json.addProperty("page", page.toString())
                json.addProperty("user_id", userId)
            }
            "get_trending_radio" -> {
                json.addProperty("page", page.toString())
                json.addProperty("user_id", userId)
            }
            "get_recent_radio" -> {
                json.addProperty("page", page.toString())
                json.addProperty("radio_ids", id)
                json.addProperty("user_id", userId)
            }
            "cat_list" -> {
                json.addProperty("page", page.toString())
                json.addProperty("search_text", title)
                json.addProperty("search_type", type)
            }
            "cou_list" -> {
                json.addProperty("page", page.toString())
                json.addProperty("search_text", title)
                json.addProperty("search_type", type)
            }
            "podcasts_list" -> {
                json.addProperty("page", page.toString())
                json.addProperty("search_text", title)
                json.addProperty("search_type", type)
            }
            "single_radio" -> {
                json.addProperty("radio_id", id)
                json.addProperty("user_id", userId)
            }
            "get_search_radio" -> {
                json.addProperty("page", page.toString())
                json.addProperty("search_text", title)
                json.addProperty("user_id", userId)
            }
            "post_suggest" -> {
                json.addProperty("user_id", userId)
                json.addProperty("suggest_title", title)
                json.addProperty("suggest_message", message)
            }
            "get_search" -> {
                json.addProperty("search_text", title)
                json.addProperty("user_id", userId)
            }
            "cou_radio" -> {
                json.addProperty("cou_id", catId)
                json.addProperty("user_id", userId)
                json.addProperty("page", page.toString())
            }
            "cat_radio" -> {
                json.addProperty("cat_id", catId)
                json.addProperty("user_id", userId)
                json.addProperty("page", page.toString())
            }
            "banner_radio" -> {
                json.addProperty("banner_id", id)
                json.addProperty("user_id", userId)
                json.addProperty("page", page.toString())
            }
            "get_favourite" -> {
                json.addProperty("page", page.toString())
                json.addProperty("user_id", userId)
                json.addProperty("type", type)
            }
            "get_podcasts_by" -> {
                json.addProperty("page", page.toString())
                json.addProperty("podcasts_id", id)
            }
            "transaction" -> {
                // transaction maps the generic parameters onto plan fields: id becomes planId,
                // catId planName, title planPrice, message planDuration and userName
                // planCurrencyCode.
                json.addProperty("planId", id)
                json.addProperty("planName", catId)
                json.addProperty("planPrice", title)
                json.addProperty("planDuration", message)
                json.addProperty("planCurrencyCode", userName)
                json.addProperty("user_id", userId)
            }
        }
        // toByteArray uses UTF-8. Base64.DEFAULT wraps lines and appends a trailing newline, so
        // the value of the json part contains line breaks.
        val gson1 = String(Base64.encode(json.toString().toByteArray(), Base64.DEFAULT))
        // These helpers may carry an image upload next to the encoded JSON
        return if (helper == "user_register"
            || helper == "post_suggest"
            || helper == "user_images_update") {
            val textPlainType = "image/*".toMediaTypeOrNull()
            val imgFile = file
            var fileName: String? = null
            var fileBody: RequestBody? = null
            // A null file leaves fileName and fileBody null, and the check below skips the image
            // part. These helpers then send only the json part.
            if (imgFile != null) {
                fileName = imgFile.name
                fileBody = imgFile.asRequestBody(textPlainType)
            }
            val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()
            if (file != null) {
                // fileBody is non-null here because the earlier block set it under the same file
                // != null condition.
                multipartBuilder.addFormDataPart("image_data", fileName, fileBody!!)
            }
            // When present, the image_data part is added before the json part, so it comes first
            // in the body.
            multipartBuilder.setType(MultipartBody.FORM).addFormDataPart("json", gson1).build()
        } else {
            // Every other helper ignores file and sends only the json part.
            val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()
            multipartBuilder.setType(MultipartBody.FORM).addFormDataPart("json", gson1).build()
        }
    }

    /**
     * Acts on the login state held by ImageLoader. A logged-in user is logged out and shown a
     * toast; anyone else is sent to SignInActivity with from set to app.
     */
    fun toggleSignIn() {
        val session = ImageLoader(context)
        if (session.isLogged()) {
            logout(context as Activity, session)
            // The toast is posted after logout has already started SignInActivity and called
            // finish on the activity.
            HashUtils.showToast(context, R.string.logged_out, context, 0)
        } else {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("from", "app")
            context.startActivity(intent)
        }
    }

    /**
     * Clears the stored session only when session is non-null. It always starts SignInActivity on
     * a cleared task and finishes activity, so a null session still ends on the sign-in screen,
     * with the stored login data left as it was.
     */
    fun logout(activity: Activity, session: ImageLoader?) {
        if (session != null) {
            // session.secondary is cast to SharedPreferences and session.tertiary to an Editor.
            // getString returns an empty default when loginType was never stored, which never
            // matches Google.
            val loginType = (session.secondary as SharedPreferences).getString("loginType", "")
            // Firebase sign-out runs only when the stored loginType decrypts to "Google". Other
            // login types skip it.
            val lType = (session.primary as TypedDelegate).decrypt(loginType)
            if (lType == "Google") FirebaseAuth.getInstance().signOut()
            val editor = session.tertiary as SharedPreferences.Editor
            // autologin and islogged are both written as false and applied. setLoginDetails is
            // then called with empty strings, false and "Normal".
            editor.putBoolean("autologin", false)
            editor.apply()
            editor.putBoolean("islogged", false)
            editor.apply()
            session.setLoginDetails("", "", "", "", "", "", "", false, "", "Normal")
        }
        val signIn = Intent(context, SignInActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK removes every activity in the existing task before
        // SignInActivity starts, so Back cannot return to a signed-in screen.
        signIn.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        signIn.putExtra("from", "")
        context.startActivity(signIn)
        activity.finish()
    }

    /**
     * Each block compares the same AppConfig.adapterName, so at most one SDK is initialized per
     * call. A name matching no block initializes nothing.
     */
    fun initAdSdks() {
        // AdMob and Meta
        if (AppConfig.adapterName == "admob" || AppConfig.adapterName == "meta")
        { MobileAds.initialize(context, MobileAdsInitListener()) }

        // StartApp
        if (AppConfig.adapterName == "startapp") {
            // StartApp is started with AppConfig.deviceModel as its app ID and return ads turned
            // off. Its splash ad is disabled straight after.
            StartAppSDK.init(context, AppConfig.deviceModel, false)
            StartAppAd.disableSplash()
            val currentTimeMillis = System.currentTimeMillis()
            // Consent is reported as granted for OBTAINED, NOT_REQUIRED or UNKNOWN, so only
            // REQUIRED reports false. The current time is passed as the consent timestamp.
            val consentStatus = UserMessagingPlatform.getConsentInformation(context).consentStatus
            StartAppSDK.setUserConsent(context, "pas", currentTimeMillis,
                consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                        || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                        || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)
        }

        // AppLovin
        if (AppConfig.adapterName == "applovin") {
            // The isInitialized check means the mediation provider and test device IDs are set
            // only on the call that first initializes AppLovin.
            if (!AppLovinSdk.getInstance(context).isInitialized) {
                AppLovinSdk.initializeSdk(context)
                val msgProvider = "max"
                AppLovinSdk.getInstance(context).setMediationProvider(msgProvider)
                val listAny: MutableList<String> = ArrayList()
                listAny.add("656822d9-18de-4120-994e-44d4245a4d63")
                listAny.add("249d75a2-1ef2-8ff9-8885-c50384843a66")
                AppLovinSdk.getInstance(context).settings.setTestDeviceAdvertisingIds(listAny)
            }
        }

        // ironSource
        if (AppConfig.adapterName == "ironsource") {
            // IronSource.init runs on every call of this method, without the initialized check
            // used for AppLovin and Wortise.
            IronSource.init(context, AppConfig.ironSourceAppKey, ThreadPool(11))
        }

        // UnityAds
        if (AppConfig.adapterName == "unity") {
            // The third argument, true, is passed as the test-mode flag of UnityAds.initialize.
            // Completion goes to UnityInitListener.
            UnityAds.initialize(context, AppConfig.unityGameId,
                true, UnityInitListener())
        }

        // Yandex
        if (AppConfig.adapterName == "yandex") {
            com.yandex.mobile.ads.common.MobileAds.initialize(context, ThreadPool(12))
        }

        // Wortise
        if (AppConfig.adapterName == "wortise") {
            // Wortise is initialized only once; later calls skip it.
            if (!WortiseSdk.isInitialized()) {
                WortiseSdk.initialize(context, AppConfig.wortiseAppId)
            }
        }
    }

    /**
     * Adds one banner view to adContainerView and starts loading it, or does nothing. It stops
     * when there is no network, logEnabled is not true, consent is REQUIRED, the user is
     * subscribed, or the flag for whichAds is false. Each call adds a new view, so two calls on
     * one container stack two banners.
     */
    fun showBannerAd(adContainerView: LinearLayout, whichAds: String) {
        if (isNetworkAvailable()) {
            // Any logEnabled value other than true leaves the container empty.
            if (AppConfig.logEnabled != true) return
            val consentStatus = UserMessagingPlatform.getConsentInformation(context).consentStatus
            // Ads are only shown when consent is obtained, not required or still unknown
            val status = consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                    || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                    || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN
            if (status) {
                TypedDelegate(context)
                // isSubscribed is read from the APPLICATION_ID_apps_settings preferences file and
                // defaults to false, so a missing value means ads are allowed.
                val sharedPreferences = context.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                if (!sharedPreferences.getBoolean("isSubscribed", false)) {
                    // Each known placement is gated by its own AppConfig flag; for example,
                    // banner_home shows a banner only when AppConfig.interstitialEnabled is true.
                    // Any other whichAds value always allows the banner.
                    val addAds = when (whichAds) {
                        "banner_home" -> {
                            AppConfig.interstitialEnabled
                        }
                        "post_details" -> {
                            AppConfig.rewardedEnabled
                        }
                        "search_page" -> {
                            AppConfig.videoEnabled
                        }
                        "category_details" -> {
                            AppConfig.categoryDetailsBanner
                        }
                        else -> true
                    }
                    if (addAds) {
                        when (AppConfig.adapterName) {
                            "admob", "meta" -> {
                                // The empty Bundle is registered as network extras for the AdMob
                                // adapter and, for meta, also for the Facebook mediation adapter.
                                val nonPersonalizedAds = Bundle()
                                val adView: BaseAdView
                                val adRequest: com.google.android.gms.ads.AdRequest
                                // AdMob Banner Ad
                                adView = AdView(context)

                                if (AppConfig.adapterName == "admob") {
                                    adRequest = com.google.android.gms.ads.AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter::class.java, nonPersonalizedAds)
                                        .build()
                                } else {
                                    adRequest = com.google.android.gms.ads.AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter::class.java, nonPersonalizedAds)
                                        .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, nonPersonalizedAds)
                                        .build()
                                }

                                // AdMob Banner ID
                                adView.adUnitId = AppConfig.androidBanner
                                // The ad unit ID and size are set before the view is attached and
                                // loaded, because AdMob needs both before loadAd.
                                adView.setAdSize(AdSize.BANNER)
                                adContainerView.addView(adView)
                                adView.loadAd(adRequest)
                            }
                            "ironsource" -> {
                                // ironSource Banner Ad
                                val ironSourceBannerLayout: IronSourceBannerLayout = IronSource.createBanner(context as Activity, ISBannerSize.BANNER)
                                // createBanner above needs an Activity, so this branch fails for a
                                // non-Activity context. The layout is attached to the container
                                // before loadBanner runs.
                                adContainerView.addView(ironSourceBannerLayout)
                                IronSource.loadBanner(ironSourceBannerLayout)
                            }
                            "unity" -> {
                                // UnityAds Banner Ad
                                val bannerView = BannerView(context as Activity, AppConfig.unityBannerId, UnityBannerSize(320, 50))
                                // The Unity banner, created above with AppConfig.unityBannerId,
                                // has a fixed 320 by 50 size and needs an Activity context.
                                adContainerView.addView(bannerView)
                                bannerView.load()
                            }
                            "yandex" -> {
                                // Yandex Banner Ad
                                val mAdView = BannerAdView(context)
                                // Width fills the container, and height comes from the ad_150dp
                                // dimension resource, converted to pixels by
                                // getDimensionPixelSize.
                                mAdView.layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    context.resources.getDimensionPixelSize(R.dimen.ad_150dp))

                                // Yandex Banner ID
                                mAdView.setAdUnitId(AppConfig.yandexBannerId)
                                val adRequest: AdRequest = AdRequest.Builder().build()
                                adContainerView.addView(mAdView)
                                mAdView.loadAd(adRequest)
                            }
                            "startapp" -> {
                                // StartApp Banner Ad
                                val mStartAppBanner: Banner = Banner(context)
                                // The StartApp banner fills the container width and takes the
                                // height of its content.
                                mStartAppBanner.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT)

                                adContainerView.addView(mStartAppBanner)
                                mStartAppBanner.loadAd()
                            }
                            "applovin" -> {
                                // AppLovin Banner Ad
                                val adView = MaxAdView(/* adUnitId = */
                                    AppConfig.source, context
                                )

                                // AppConfig.source serves as the MaxAdView ad unit ID. The view
                                // gets the same full width and ad_150dp height as the Yandex
                                // banner.
                                adView.layoutParams =
                                    FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        context.resources.getDimensionPixelSize(R.dimen.ad_150dp))

                                adContainerView.addView(adView)
                                adView.loadAd()
                            }
                            "wortise" -> {
                                // Wortise Banner Ad
                                val bannerAd = com.wortise.ads.banner.BannerAd(context)
                                // Wortise banners request the HEIGHT_50 size and use
                                // AppConfig.wortiseBannerId as their unit ID.
                                bannerAd.setAdSize(com.wortise.ads.AdSize.HEIGHT_50)

                                // Wortise Banner ID
                                bannerAd.setAdUnitId(AppConfig.wortiseBannerId)

                                adContainerView.addView(bannerAd)
                                bannerAd.loadAd()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when logEnabled is true, consent is not REQUIRED, the user is not
     * subscribed and the placement flag is true. post_native uses AppConfig.firstLaunch and
     * category_native uses AppConfig.optedOut; any other whichAds returns false. Consent is read
     * through the context argument, while preferences come from this.context.
     */
    fun isNativeAdAllowed(context: Context, whichAds: String): Boolean {
        if (AppConfig.logEnabled == true) {
            val consentStatus = UserMessagingPlatform.getConsentInformation(context).consentStatus
            val status = consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                    || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                    || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN
            if (status) {
                TypedDelegate(this.context)
                val sharedPreferences = this.context.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                if (!sharedPreferences.getBoolean("isSubscribed", false)) {
                    return when (whichAds) {
                        "post_native" -> {
                            AppConfig.firstLaunch
                        }
                        "category_native" -> {
                            AppConfig.optedOut
                        }
                        else -> false
                    }
                }
            }
        }
        return false
    }

    /**
     * Shows a rewarded ad that a loader has already stored, or reports failure at once through
     * listener.onCreditGranted(adId, false). When the ad is missing or not ready, the static slot
     * is cleared, a new load starts for a later call and false is reported. For an adapterName
     * with no branch here, such as meta, ironsource or yandex, nothing happens and listener is not
     * called.
     */
    fun showRewardedAd(adId: Int, listener: OnTabChange) {
        val consentStatus = UserMessagingPlatform.getConsentInformation(context).consentStatus
        val status = consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN
        if (status) {
            when (AppConfig.adapterName) {
                "admob" -> {
                    // AdMob Rewarded Ad
                    val admobReward = AdMobRewardedLoader(context)
                    // The ad comes from the static slot on AdMobRewardedLoader, filled by an
                    // earlier load. The new loader instance is used only for reloading and is
                    // passed to the callback.
                    val rewardedAd: RewardedAd? = AdMobRewardedLoader.rewardedAd
                    rewardedAd?.also {
                        // AdFullScreenCallback receives this instance, the loader, listener and
                        // adId. It is attached before show so it is in place for the ad's events.
                        it.fullScreenContentCallback = AdFullScreenCallback(this, admobReward, listener, adId)
                        it.show(context as Activity, AdVideoListener(this)) }
                        ?: let {
                            // No ad is stored: a load starts for the next attempt and the caller
                            // is told straight away that no credit was granted.
                            AdMobRewardedLoader.rewardedAd = null
                            admobReward.loadRewarded()
                            listener.onCreditGranted(adId, false)
                        }
                }
                "unity" -> {
                    // UnityAds Rewarded Ad
                    val unityHelper = UnityAdsHelper(11)
                    // Readiness is tracked by the static UnityAdsHelper.ready flag.
                    // AppConfig.carrier is the placement ID for both show and load.
                    if (UnityAdsHelper.ready) {
                        UnityAds.show(context as Activity, AppConfig.carrier, UnityRewardListener(unityHelper, listener, adId))
                    } else {
                        UnityAdsHelper.ready = false
                        UnityAds.load(AppConfig.carrier, UnityRewardedListener())
                        listener.onCreditGranted(adId, false)
                    }
                }
                "startapp" -> {
                    // StartApp Rewarded Ad
                    val startAppReward = StartAppRewardedLoader(context)
                    val startAppAd = StartAppRewardedLoader.rewardedAd
                    // The ad needs both a stored StartAppAd and isReady. Otherwise the slot is
                    // cleared and a new rewarded load begins.
                    if (startAppAd != null && startAppAd.isReady) {
                        startAppAd.showAd(DefaultDrawer(this, startAppReward, listener, adId))
                        startAppAd.setVideoListener(AdVideoListener(this)) }
                    else {
                        StartAppRewardedLoader.rewardedAd = null
                        startAppReward.loadRewarded()
                        listener.onCreditGranted(adId, false)
                    }
                }
                "applovin" -> {
                    // AppLovin Rewarded Ad
                    val applovinReward = PlayerManager(context, 5)
                    // The AppLovin rewarded ad is read from PlayerManager's static maxRewardedAd
                    // slot. The listener is set before showAd so it carries listener and adId.
                    val rewardedAd: MaxRewardedAd? = PlayerManager.maxRewardedAd
                    if (rewardedAd != null && rewardedAd.isReady) {
                        rewardedAd.setListener(MaxRewardListener(this, applovinReward, listener, adId))
                        rewardedAd.showAd()
                    } else {
                        PlayerManager.maxRewardedAd = null
                        applovinReward.loadAd()
                        listener.onCreditGranted(adId, false)
                    }
                }
                "wortise" -> {
                    // Wortise Rewarded Ad
                    val wortiseReward = WortiseAdLoader(context, false, 4)
                    val rewardedAd: FullscreenAd? = WortiseAdLoader.rewardedAd
                    // Wortise rewarded ads must be both stored and isAvailable before they are
                    // shown with a WortiseRewardListener.
                    if (rewardedAd != null && rewardedAd.isAvailable) {
                        rewardedAd.setListener(WortiseRewardListener(this, wortiseReward, listener, adId))
                        rewardedAd.showAd()
                    } else {
                        WortiseAdLoader.rewardedAd = null
                        wortiseReward.load()
                        listener.onCreditGranted(adId, false)
                    }
                }
            }
        } else {
            // With consent REQUIRED, no rewarded ad is attempted and the caller gets
            // onCreditGranted(adId, false).
            listener.onCreditGranted(adId, false)
        }
    }

    /**
     * When consentGiven and logEnabled are true and the user is not subscribed, this either shows
     * the rewarded ad directly or first opens a bottom-sheet prompt. The ad is shown directly once
     * is_reward_ad_warned is true. In every other case the ad is skipped and
     * listener.onTabSelected(adId) is called at once.
     */
    fun showRewardedAdWithWarning(adId: Int, listener: OnTabChange) {
        if (AppConfig.consentGiven == true && AppConfig.logEnabled == true) {
            TypedDelegate(context)
            val sharedPreferences = context.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            if (!sharedPreferences.getBoolean("isSubscribed", false)) {
                TypedDelegate(context)
                val warnPreferences = context.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE)
                warnPreferences.edit()
                // is_reward_ad_warned defaults to false, so the prompt appears until true is
                // stored under that key in the same preferences file.
                if (warnPreferences.getBoolean("is_reward_ad_warned", false)) {
                    showRewardedAd(adId, listener)
                } else {
                    // The layout is inflated with a null parent, so any layout params on its root
                    // are ignored. The cast requires an Activity context.
                    val dialogBinding = (context as Activity).layoutInflater.inflate(R.layout.dialog_ads_rewarded, null)
                    val dialog = BottomSheetDialog(context)
                    dialog.setContentView(dialogBinding)
                    dialog.show()

                    // The checkbox is shared by the yes-button listener and the ll_dnm row toggle,
                    // and is passed on even if findViewById returned null.
                    val cbDNM = dialog.findViewById<SmoothCheckBox>(R.id.checkbox_dnm)

                    // tv_yes passes the dialog, checkbox, listener and adId to DialogShowListener.
                    // All four views are force-unwrapped, so each must exist in
                    // dialog_ads_rewarded.
                    dialog.findViewById<View>(R.id.tv_yes)!!.setOnClickListener(DialogShowListener(this, dialog, cbDNM, listener, adId))
                    dialog.findViewById<View>(R.id.tv_no)!!.setOnClickListener(ClickListener(dialog, 18))
                    dialog.findViewById<View>(R.id.ll_dnm)!!.setOnClickListener(CheckedToggleListener(cbDNM, 0))
                    dialog.findViewById<View>(R.id.tv_dnm)!!.setOnClickListener(ClickListener(this, 19))
                }
                // The eligible path returns here so it never also reaches onTabSelected below.
                // When the prompt is shown, the dialog's listeners decide what happens next.
                return
            }
        }
        // Reached when consent, logEnabled or the subscription check rules out ads, so the caller
        // continues without an ad.
        listener.onTabSelected(adId)
    }

    /**
     * Each path that does not show an ad calls fallback.onAdFinished(adId, whichAds) exactly once.
     * When an ad is shown, adId and whichAds go to that network's listener instead. No network,
     * flags not set, consent REQUIRED, a subscription or a skipped turn all end in fallback.
     */
    fun showInterstitialAd(adId: Int, whichAds: String) {
        if (isNetworkAvailable()) {
            // Both AppConfig.videoAds and AppConfig.logEnabled must be true; otherwise the caller
            // continues at once through fallback.
            if (AppConfig.videoAds != true || AppConfig.logEnabled != true) {
                fallback.onAdFinished(adId, whichAds)
                return
            }
            val consentStatus = UserMessagingPlatform.getConsentInformation(context).consentStatus
            val status = consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                    || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                    || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN
            if (status) {
                TypedDelegate(context)
                val sharedPreferences = context.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // Show an interstitial ad only on every minSeconds-th call
                if (!sharedPreferences.getBoolean("isSubscribed", false)
                    && ++AppConfig.startCount % AppConfig.minSeconds == 0) {
                    when (AppConfig.adapterName) {
                        "admob", "meta" -> {
                            // AdMob Interstitial Ad
                            val admobAds = AdMobInterstitialLoader(context)
                            // The interstitial comes from AdMobInterstitialLoader's static slot. A
                            // null slot triggers a new load and an immediate fallback.
                            val adMobInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = AdMobInterstitialLoader.interstitialAd
                            adMobInterstitial?.let {
                                adMobInterstitial.fullScreenContentCallback = AdFullScreenCallback(this, admobAds, adId, whichAds)
                                adMobInterstitial.show(context as Activity) }
                                ?: let {
                                    AdMobInterstitialLoader.interstitialAd = null
                                    admobAds.loadInterstitial()
                                    fallback.onAdFinished(adId, whichAds)
                                }
                        }
                        "ironsource" -> {
                            // ironSource Interstitial Ad
                            if (IronSource.isInterstitialReady()) {
                                // The listener is set just before showInterstitial, so events from
                                // this showing carry adId and whichAds.
                                IronSource.setLevelPlayInterstitialListener(IronSourceInterstitialListener(this, adId, whichAds, 6))
                                IronSource.showInterstitial()
                            } else {
                                fallback.onAdFinished(adId, whichAds)
                            }
                            // ironSource Interstitial AdLoad
                            IronSource.init(context, AppConfig.ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL)
                            // Whether or not an ad was shown, IronSource is initialized for
                            // interstitials and a new interstitial load starts, ready for the next
                            // eligible call.
                            IronSource.loadInterstitial()
                        }
                        "unity" -> {
                            // UnityAds Interstitial Ad
                            val unityAdHelper = UnityInterstitialHelper(11)
                            if (UnityInterstitialHelper.ready) {
                                // AppConfig.country is the Unity interstitial placement ID for
                                // both show and load. Readiness comes from the static
                                // UnityInterstitialHelper.ready flag.
                                UnityAds.show(context as Activity, AppConfig.country, UnityInterstitialCallback(this,
                                    unityAdHelper, adId, whichAds))
                            } else {
                                UnityInterstitialHelper.ready = false
                                UnityAds.load(AppConfig.country, UnityInterstitialListener())
                                fallback.onAdFinished(adId, whichAds)
                            }
                        }
                        "yandex" -> {
                            // Yandex Interstitial Ad
                            val yandexAds = YandexInterstitialLoader(context)
                            val mInterstitialAd: InterstitialAd? = YandexInterstitialLoader.interstitialAd
                            mInterstitialAd?.also {
                                // YandexInterstitialListener gets adId, whichAds and the loader
                                // before show, so it can act on the ad's events.
                                it.setAdEventListener(YandexInterstitialListener(this, adId, whichAds, yandexAds))
                                it.show(context as Activity) }
                                ?: let {
                                    YandexInterstitialLoader.interstitialAd = null
                                    yandexAds.loadInterstitial()
                                    fallback.onAdFinished(adId, whichAds)
                                }
                        }
                        "startapp" -> {
                            // StartApp Interstitial Ad
                            val startappAds = PlayerManager(context, 4)
                            // The StartApp interstitial lives in PlayerManager's static
                            // startAppInterstitial slot and must be ready before it is shown
                            // through DefaultDrawer.
                            val startAppInterstitial: StartAppAd? = PlayerManager.startAppInterstitial
                            if (startAppInterstitial != null && startAppInterstitial.isReady) {
                                startAppInterstitial.showAd(DefaultDrawer(this, startappAds, adId, whichAds, 5))
                            } else {
                                PlayerManager.startAppInterstitial = null
                                // A new StartAppAd replaces the slot and starts loading, so a
                                // later call can find it ready.
                                PlayerManager.startAppInterstitial = StartAppAd(context)
                                PlayerManager.startAppInterstitial!!.loadAd()
                                fallback.onAdFinished(adId, whichAds)
                            }
                        }
                        "applovin" -> {
                            // AppLovin Interstitial Ad
                            val applovinAds = WortiseAdLoader(context, false, 2)

                            // AppLovin interstitials are read from WortiseAdLoader's static
                            // maxInterstitialAd slot and shown only when isReady is true.
                            val interstitialAd: MaxInterstitialAd? = WortiseAdLoader.maxInterstitialAd
                            if (interstitialAd != null && interstitialAd.isReady) {
                                interstitialAd.setListener(DefaultDrawer(this, applovinAds, adId, whichAds, 6))
                                interstitialAd.showAd()
                            } else {
                                PlayerManager.startAppInterstitial = null
                                applovinAds.load()
                                fallback.onAdFinished(adId, whichAds)
                            }
                        }
                        "wortise" -> {
                            // Wortise Interstitial Ad
                            val wortiseAds = WortiseAdLoader(context, false, 3)
                            val wortiseInterstitialAd: FullscreenAd? = WortiseAdLoader.interstitialAd
                            // Wortise interstitials must be stored and isAvailable; otherwise the
                            // slot is cleared, a load starts and fallback runs.
                            if (wortiseInterstitialAd != null && wortiseInterstitialAd.isAvailable) {
                                wortiseInterstitialAd.setListener(WortiseInterstitialListener(this, wortiseAds, adId, whichAds))
                                wortiseInterstitialAd.showAd()
                            } else {
                                WortiseAdLoader.interstitialAd = null
                                wortiseAds.load()
                                fallback.onAdFinished(adId, whichAds)
                            }
                        }
                        else -> {
                            // An adapterName with no interstitial branch goes straight to
                            // fallback.
                            fallback.onAdFinished(adId, whichAds)
                        }
                    }
                    // Every branch above has already shown an ad or called fallback, so this
                    // return keeps the final fallback from running a second time.
                    return
                }
            }
        }
        // Reached when the network is down, consent is REQUIRED, the user is subscribed, or this
        // call is not on a minSeconds turn.
        fallback.onAdFinished(adId, whichAds)
    }

    /**
     * Returns true only when there is an active network whose capabilities include
     * NET_CAPABILITY_INTERNET. That means the network claims internet access, not that access has
     * been validated. A missing ConnectivityManager, no active network or null capabilities all
     * give false.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = cm?.activeNetwork ?: return false
        return cm.getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

}
