/*
 * Routes results from network calls, list loads, search boxes, rating and sign-in screens, ad
 * rewards, subtitle parsing, buffer pooling and stored settings through one class that implements
 * many callback interfaces. Each instance gets an integer type code at construction, and every
 * callback switches on that code to choose which branch runs and what it casts the shared target
 * field to. The constructors fill target with the screen, fragment, handler or helper object that
 * the matching callbacks need. Call only the callbacks that fit an instance's type code, because a
 * method cast on the wrong target throws ClassCastException.
 */
package app.dispatch2

import app.ui.callbacks.ActivityResultListener
import loaders.WortiseAdLoader
import app.ads.adapter.CountryAdapter
import app.ads.adapter.EpisodeAdapter
import app.ads.adapter.NativeAdAdapter
import app.ads.adapter.ItemFilter
import app.ads.adapter.ItemFilter as SearchFilter
import app.ads.manager.AdMobInterstitialCallback
import app.ads.manager.AdMobRewardedCallback
import app.ads.manager.StartAppRewardedLoader
import app.ads.manager.StartAppRewardedListener
import app.ads.manager.UnityInterstitialListener
import app.ads.manager.UnityRewardedListener
import player.PlayerManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.s1
import androidx.fragment.app.Fragment
import androidx.media3.common.FlagSet
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.nemosofts.material.Toasty
import androidx.recyclerview.widget.RecyclerView
import backends.BackendRegistry
import colors.ColorParser
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import common.DialogAction
import app.settings.AppConfig
import app.ads.ItemListener
import decoding.SubtitleDefaults
import delegates.MutableDelegate
import dialogs.DialogUtil
import enums.Ordinals
import errorsink.ErrorSink
import exceptions.UnmatchedCaseException
import factories.RepositoryFactory
import handlers.PersistedValue
import app.action.HomeItemTarget
import app.home.HomeAdapter
import app.home.HomeFragment
import model.CategoryItem
import model.CountryItem
import model.PodcastItem
import model.RadioItem
import model.HomeSection
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import listeners.OnTabChange
import listeners.CategoryListener
import listeners.CountryListener
import listeners.OnPodcastClick
import listeners.HomeListener
import listeners.SheetCallback
import listeners.SignInListener
import listeners.SignUpListener
import listeners.SuccessListener
import lantevik.voxradio.R
import lantevik.voxradio.activity.ForgotPasswordActivity
import lantevik.voxradio.activity.MainActivity
import lantevik.voxradio.activity.NSoftsPlayerActivity
import lantevik.voxradio.activity.PodcastsByActivity
import lantevik.voxradio.activity.ProfileEditActivity
import lantevik.voxradio.activity.SignInActivity
import lantevik.voxradio.activity.SignUpActivity
import org.json.JSONException
import org.json.JSONObject
import pool.PooledBuffer
import app.misc.ImageLoader
import providers.InstanceFactory
import rawjson.RawEntry
import rawstorage.RawJsonRepository
import rawstorage.StorageException
import recaptcha.RecaptchaTokenHandler
import kotlin.reflect.KProperty
import runtime.EventRuntime
import runtime.EventUploader
import runtime.WorkScheduler
import app.search.ui.CategoriesAdListener
import app.search.ui.CountriesAdListener
import app.search.ui.PodcastsAdListener
import app.search.ui.CategoryListFragment
import app.search.ui.CountryListFragment
import app.search.ui.PodcastListFragment
import app.search.ui.EpisodesRewardHandler
import app.search.ui.LatestStationsFragment
import app.search.ui.AllStationsFragment
import app.search.ui.SectionRadioLoadListener
import app.search.ui.SectionStationsFragment
import screens.StatementExecutor
import app.search.ui.StationsRewardHandler
import results.StationSearchFragment
import sql.SqlDriver
import statements.Statement
import storageapi.StorageComponent
import storedvalues.BooleanValue
import storedvalues.ColorValue
import storedvalues.DoubleValue
import storedvalues.IntegerValue
import storedvalues.StringValue
import storedvalues.UrlValue
import subtitle.SubtitleDecoder
import timing.TimeSource
import utils.HashUtils
import webvtt.CueInfoBuilder
import webvtt.CueParser
import writers.ReplaceStatements
import listeners.YandexInterstitialLoadListener
import org.greenrobot.eventbus.EventBus

/**
 * The type code is fixed at construction and picks the branch in every callback. The codes that
 * appear below are: 1 flag builder; 4 password reset; 5 main screen; 8 podcasts-by search; 9
 * profile edit; 10 sign in; 11 sign up; 12 and 13 home rows; 16 stored values; 17 subtitle parser;
 * 18 buffer pool; 20 home; 21 categories; 22 countries; 23 stations reward; 24 all stations; 26
 * episodes; 27 latest stations. Most methods send any other code to a default branch.
 */
class ResultCallback(
    @JvmField val type: Int,
    unusedFlag: Boolean
) : MutableDelegate, CategoryListener, CountryListener, OnPodcastClick, SuccessListener, OnTabChange, SearchView.OnQueryTextListener, HomeListener, SignInListener,
    SignUpListener, InstanceFactory, Continuation<Any?, Any?>, SubtitleDecoder, SheetCallback {

    /**
     * Holds the one object this instance works on. Its runtime class must match the type code,
     * because every method casts it without checking; setValue can replace it with a WeakReference
     * or null.
     */
    @JvmField
    var target: Any? = null

    companion object {
        /**
         * Marked volatile, so a write from one thread is seen by reads on other threads without
         * extra locking.
         */
        @JvmField
        @Volatile
        var instance: ResultCallback? = null

        /**
         * The ordinal that Ordinals.ordinalOf returns for i picks the value class, and the "value"
         * field of the JSON is read with the getter for that kind. Ordinal 1 reads a long, 2 reads
         * a boolean, 3 reads a double and 4 runs the string through ColorParser. A missing or
         * mistyped "value" field makes org.json throw JSONException, which propagates to the
         * caller. Any ordinal outside 0 to 5 throws UnmatchedCaseException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePreference(i: Int, str: String, jSONObject: JSONObject): PersistedValue {
            return when (Ordinals.ordinalOf(i)) {
                0 -> StringValue(str, jSONObject.getString("value"))
                1 -> IntegerValue(str, jSONObject.getLong("value"))
                2 -> BooleanValue(str, jSONObject.getBoolean("value"))
                3 -> DoubleValue(str, jSONObject.getDouble("value"))
                4 -> ColorValue(str, ColorParser.parseColor(jSONObject.getString("value")))
                5 -> {
                    val string = jSONObject.getString("value")
                    // Building a URL only checks the syntax, and the URL object is thrown away.
                    // The original string is what gets stored. Malformed text is rethrown as
                    // IllegalArgumentException naming the bad string, so callers see one exception
                    // type for bad input.
                    try {
                        URL(string)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $string")
                    }
                    UrlValue(str, string)
                }
                else -> throw UnmatchedCaseException(2)
            }
        }
    }

    /**
     * General constructor that stores any object as the target for the given type code. Callers
     * must pass an object whose class matches what that code's callbacks cast to.
     */
    constructor(any: Any?, i: Int) : this(i, false) {
        this.target = any
    }

    /**
     * Type 16, used by storeValue. The repository is wrapped in lazy, so it is built on the first
     * storeValue call and then reused by every later call.
     */
    constructor(aVar: StorageComponent) : this(16, false) {
        this.target = lazy(RepositoryFactory(aVar, 1))
    }

    /**
     * Creates the target for type codes that need their own helper object. Type 1 gets a FlagSet
     * builder for addIf, 17 gets a byte reader for parse, and 18 gets a buffer deque for acquire
     * and release. Every other code gets a HashSet for snapshot.
     */
    constructor(i: Int) : this(i, false) {
        target = when (i) {
            1 -> FlagSet.Builder()
            17 -> ParsableByteArray()
            18 -> ArrayDeque<PooledBuffer>()
            else -> HashSet<Any?>()
        }
    }

    private fun noOp() {}

    /**
     * Handles one page of list results for the category (21), country (22) and podcast (default)
     * screens. str is the request status, str2 is a result code and str3 is the server message.
     * Nothing runs once the fragment has left its activity. All three branches follow the same
     * steps and differ only in field names and in the adapter class they build.
     */
    override fun onListLoaded(str: String, str2: String, str3: String, arrayList: ArrayList<*>) {
        when (type) {
            21 -> {
                val fragment = target as CategoryListFragment
                if (fragment.activity != null) {
                    if (str == "1") {
                        // A status of "1" with result code "-1" means the server answered but
                        // refused the request. The server's message is shown in a dialog, and the
                        // list is left as it is.
                        if (str2 == "-1") {
                            DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_wrong), str3, DialogAction(1))
                        } else if (arrayList.isEmpty()) {
                            // An empty page sets the loading flag and the no-data message, then
                            // refreshes the empty view. The page counter is not advanced.
                            fragment.loading = true
                            fragment.emptyMessage = fragment.getString(R.string.err_no_data_found)
                            fragment.updateVisibility()
                        } else {
                            // Items are appended to the fragment's existing list, so each new page
                            // adds to the pages already loaded. The element cast throws if the
                            // server list holds another type.
                            for (i in 0 until arrayList.size) {
                                fragment.items.add(arrayList[i] as CategoryItem)
                                if (fragment.adapter.isNativeAdAllowed(fragment.requireContext(), "category_native")) {
                                    fragment.items.lastIndexOf(null)
                                }
                            }
                            // The page counter goes up only after a non-empty page. For example,
                            // after page 1 has loaded, the next request asks for page 2.
                            fragment.page++
                            if (false == fragment.hasMore) {
                                // A new adapter is built only when hasMore is false. Later pages
                                // just notify the existing adapter, so the list and scroll
                                // position are kept.
                                val hVar = CountryAdapter(fragment.requireContext(), fragment.items, CategoriesAdListener(fragment))
                                fragment.categoryAdsView = hVar
                                fragment.recyclerView.setAdapter(hVar)
                                fragment.updateVisibility()
                                // Kotlin binds && tighter than ||. The native-ad request is sent
                                // when ads are allowed for "category_native" and the adapter is
                                // "admob". It is also sent when the adapter is "meta" and at least
                                // 10 items are loaded, whatever the allowance says.
                                if (fragment.adapter.isNativeAdAllowed(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob" ||
                                    AppConfig.adapterName == "meta" && fragment.items.size >= 10) {
                                    val builder = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                    val bundle = Bundle()
                                    // For "admob" the request carries only an empty AdMob extras
                                    // bundle. Otherwise the empty bundle is attached to the
                                    // Facebook mediation adapter, next to a fresh AdMob bundle.
                                    val build = if (AppConfig.adapterName == "admob") {
                                        AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                                    } else {
                                        AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, bundle)
                                            .build()
                                    }
                                    // The loader is kept on the fragment and asked for 5 native
                                    // ads. Each loaded ad goes to a CategoriesAdListener bound to
                                    // this fragment.
                                    builder.forNativeAd(CategoriesAdListener(fragment)).build()
                                        .also { fragment.adLoader = it }
                                        .loadAds(build, 5)
                                }
                            } else {
                                fragment.categoryAdsView.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Any status other than "1" is treated as a server failure. Exceptions
                        // from hideHeader are logged here, so the server error message is still
                        // set and shown afterwards.
                        fragment.loading = true
                        try {
                            fragment.categoryAdsView.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentCategories", "Error in hideHeader", e)
                        }
                        fragment.emptyMessage = fragment.getString(R.string.err_server)
                        fragment.updateVisibility()
                    }
                    // Runs on every path once the fragment is still attached. The progress bar is
                    // set to visibility 8 and hasLoaded is cleared, so a new request can start.
                    fragment.progressBar.setVisibility(8)
                    fragment.hasLoaded = false
                }
            }
            // Same flow as categories, using CountryItem, EpisodeAdapter and CountriesAdListener.
            // It checks the same "category_native" allowance key. In its failure branch, the
            // loading flag is set inside the try block, together with hideHeader.
            22 -> {
                val fragment = target as CountryListFragment
                if (fragment.activity != null) {
                    if (str == "1") {
                        if (str2 == "-1") {
                            DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_wrong), str3, DialogAction(1))
                        } else if (arrayList.isEmpty()) {
                            fragment.loading = true
                            fragment.emptyMessage = fragment.getString(R.string.err_no_data_found)
                            fragment.updateVisibility()
                        } else {
                            for (i in 0 until arrayList.size) {
                                fragment.items.add(arrayList[i] as CountryItem)
                                if (fragment.adapter.isNativeAdAllowed(fragment.requireContext(), "category_native")) {
                                    fragment.items.lastIndexOf(null)
                                }
                            }
                            fragment.page++
                            if (false == fragment.hasMore) {
                                val mVar = EpisodeAdapter(fragment.activity, fragment.items, CountriesAdListener(fragment))
                                fragment.countryAdsView = mVar
                                fragment.recyclerView.setAdapter(mVar)
                                fragment.updateVisibility()
                                if (fragment.adapter.isNativeAdAllowed(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob" ||
                                    AppConfig.adapterName == "meta" && fragment.items.size >= 10) {
                                    val builder = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                    val bundle = Bundle()
                                    val build = if (AppConfig.adapterName == "admob") {
                                        AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                                    } else {
                                        AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, bundle)
                                            .build()
                                    }
                                    builder.forNativeAd(CountriesAdListener(fragment)).build()
                                        .also { fragment.adLoader = it }
                                        .loadAds(build, 5)
                                }
                            } else {
                                fragment.countryAdsView.notifyDataSetChanged()
                            }
                        }
                    } else {
                        try {
                            fragment.loading = true
                            fragment.countryAdsView.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentCountries", "Error in FragmentCountries", e)
                        }
                        fragment.emptyMessage = fragment.getString(R.string.err_server)
                        fragment.updateVisibility()
                    }
                    fragment.progressBar.setVisibility(8)
                    fragment.hasLoaded = false
                }
            }
            else -> {
                // Default branch for podcasts. It uses isLoading, errorMessage, updateEmptyState
                // and isLastPage instead of the category field names, and its empty message is
                // err_no_items_found. Notifying the adapter uses !!, so a later page that arrives
                // before any adapter exists throws.
                val fragment = target as PodcastListFragment
                if (fragment.activity != null) {
                    if (str == "1") {
                        if (str2 == "-1") {
                            DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_wrong), str3, DialogAction(1))
                        } else if (arrayList.isEmpty()) {
                            fragment.isLoading = true
                            fragment.errorMessage = fragment.getString(R.string.err_no_items_found)
                            fragment.updateEmptyState()
                        } else {
                            for (i in 0 until arrayList.size) {
                                fragment.items.add(arrayList[i] as PodcastItem)
                                if (fragment.api.isNativeAdAllowed(fragment.requireContext(), "category_native")) {
                                    fragment.items.lastIndexOf(null)
                                }
                            }
                            fragment.page++
                            if (false == fragment.isLastPage) {
                                val zVar = NativeAdAdapter(fragment.activity, fragment.items, PodcastsAdListener(fragment))
                                fragment.adapter = zVar
                                fragment.recyclerView.setAdapter(zVar)
                                fragment.updateEmptyState()
                                if (fragment.api.isNativeAdAllowed(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob" ||
                                    AppConfig.adapterName == "meta" && fragment.items.size >= 10) {
                                    val builder = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                    val bundle = Bundle()
                                    val build = if (AppConfig.adapterName == "admob") {
                                        AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                                    } else {
                                        AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, bundle)
                                            .build()
                                    }
                                    builder.forNativeAd(PodcastsAdListener(fragment)).build()
                                        .also { fragment.adLoader = it }
                                        .loadAds(build, 5)
                                }
                            } else {
                                fragment.adapter!!.notifyDataSetChanged()
                            }
                        }
                    } else {
                        fragment.isLoading = true
                        try {
                            fragment.adapter!!.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentPodcasts", "Error in hideHeader", e)
                        }
                        fragment.errorMessage = fragment.getString(R.string.err_server)
                        fragment.updateEmptyState()
                    }
                    fragment.progressBar.setVisibility(8)
                    fragment.isRefreshing = false
                }
            }
        }
    }

    /**
     * Finishes a request started after onStart. str is the status and str3 is the server message,
     * and str2 is not read. Type 4 is password reset, 5 is the main screen's startup call, and
     * every other code is handled as a profile edit.
     */
    override fun onResult(str: String, str2: String, str3: String) {
        when (type) {
            // The progress dialog is dismissed before any message is shown. When the call
            // succeeds, the server message appears both in a dialog whose action goes to
            // ActivityResultListener code 3 and in a toast.
            4 -> {
                val activity = target as ForgotPasswordActivity
                if (!activity.isFinishing) {
                    activity.progressDialog.dismiss()
                    if (str == "1") {
                        DialogUtil.showMessage(activity, activity.getString(R.string.app_name), str3, ActivityResultListener(this, 3))
                        Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
                    } else {
                        Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
                    }
                }
            }
            5 -> {
                val mainActivity = target as MainActivity
                // Runs when the activity is still open, or when the status is "1" even if the
                // activity is finishing. It loads the about data, starts the ad SDKs and then
                // preloads ads.
                if (!mainActivity.isFinishing || str == "1") {
                    mainActivity.playerRepository.getAbout()
                    mainActivity.playerHelper.initAdSdks()
                    val startCount = AppConfig.startCount
                    val bool = true
                    // An interstitial is preloaded only when interstitials are enabled and the
                    // user is either logged out or has the "isAds" preference set. That preference
                    // defaults to true when it is missing.
                    if (bool == AppConfig.isInterAd && (!mainActivity.settingsHelper.isLogged() || (mainActivity.settingsHelper.secondary as SharedPreferences).getBoolean("isAds", true))) {
                        // The configured adapter name picks one ad network. Each branch stores its
                        // loaded or loading ad in a static holder so other screens can show it
                        // later. A name that matches no branch loads nothing.
                        when (AppConfig.adapterName) {
                            "yandex" -> {
                                val build = AdRequestConfiguration.Builder(AppConfig.format).build()
                                val loader = InterstitialAdLoader(mainActivity)
                                loader.setAdLoadListener(YandexInterstitialLoadListener())
                                loader.loadAd(build)
                            }
                            "unity" -> UnityAds.load(AppConfig.country, UnityInterstitialListener())
                            "admob" -> {
                                val context = mainActivity.applicationContext
                                // The AdMob request carries an extras bundle built from the pair
                                // "npa" and "1". The ad is passed to AdMobInterstitialCallback
                                // when loading ends.
                                val build = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, androidx.fragment.app.m_2.g("npa", "1")).build()
                                InterstitialAd.load(context, AppConfig.appName, build, AdMobInterstitialCallback())
                            }
                            "applovin" -> {
                                WortiseAdLoader.maxInterstitialAd = MaxInterstitialAd(AppConfig.applovinInterstitialId, mainActivity)
                                WortiseAdLoader.maxInterstitialAd!!.loadAd()
                            }
                            "startapp" -> {
                                val context = mainActivity.applicationContext
                                PlayerManager.startAppInterstitial = StartAppAd(context)
                                PlayerManager.startAppInterstitial!!.loadAd()
                            }
                            "wortise" -> {
                                val wortiseInterstitial = com.wortise.ads.interstitial.InterstitialAd(mainActivity, AppConfig.wortiseInterstitialId)
                                WortiseAdLoader.interstitialAd = wortiseInterstitial
                                wortiseInterstitial.loadAd()
                            }
                        }
                    }
                    // Rewarded ads follow the same enable and logged-in rules as interstitials.
                    // There is no "yandex" branch here, so that adapter gets no rewarded preload.
                    if (bool == AppConfig.isRewardAd && (!mainActivity.settingsHelper.isLogged() || (mainActivity.settingsHelper.secondary as SharedPreferences).getBoolean("isAds", true))) {
                        when (AppConfig.adapterName) {
                            "unity" -> {
                                UnityAds.load(AppConfig.carrier, UnityRewardedListener())
                            }
                            "admob" -> {
                                val context = mainActivity.applicationContext
                                val build = AdRequest.Builder().build()
                                RewardedAd.load(context, AppConfig.appVersion, build, AdMobRewardedCallback())
                            }
                            "applovin" -> {
                                PlayerManager.maxRewardedAd = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, mainActivity)
                                PlayerManager.maxRewardedAd!!.loadAd()
                            }
                            "startapp" -> {
                                val context = mainActivity.applicationContext
                                StartAppRewardedLoader.rewardedAd = StartAppAd(context)
                                // StartApp loads in rewarded-video mode, and
                                // StartAppRewardedListener gets the load events.
                                StartAppRewardedLoader.rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppRewardedListener())
                            }
                            "wortise" -> {
                                val context = mainActivity.applicationContext
                                val wortiseRewarded = com.wortise.ads.rewarded.RewardedAd(context, AppConfig.wortiseRewardedId)
                                WortiseAdLoader.rewardedAd = wortiseRewarded
                                wortiseRewarded.loadAd()
                            }
                        }
                    }
                }
            }
            else -> {
                // Default branch for a profile edit. On success it sets the global testMode flag
                // and clears the edit screen's path before showing the server message.
                val editActivity = target as ProfileEditActivity
                if (!editActivity.isFinishing) {
                    editActivity.progressDialog.dismiss()
                    if (str == "1") {
                        AppConfig.testMode = true
                        editActivity.path = ""
                        Toast.makeText(editActivity, str3, Toast.LENGTH_SHORT).show()
                    } else {
                        Toasty.makeText(editActivity, editActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    /**
     * Builds an EventRuntime from the fields of the s1 target. Each field is cast to the role the
     * constructor expects, and the order of arguments passed to the constructor differs from the
     * order the fields are read.
     */
    override fun create(): Any {
        val current = EventRuntime.instance
        val s1Var = target as s1
        val b1 = s1Var.b as TimeSource
        val g = s1Var.g as EventUploader
        val h1 = s1Var.h as WorkScheduler
        val c2 = s1Var.c as TimeSource
        val d = s1Var.d as TimeSource
        val f = s1Var.f as TimeSource
        val i1 = s1Var.i as BackendRegistry
        return EventRuntime(b1, c2, d, f, g, h1, i1)
    }

    /**
     * Applies a rating result to the station at the player's current pager position in the shared
     * play queue. Nothing happens once the activity is finishing.
     */
    override fun onRatingResult(str: String, str2: String, str3: String, i: Int, str4: String?, str5: String?) {
        val activity = target as NSoftsPlayerActivity
        if (activity.isFinishing) {
            return
        }
        // A status other than "1" shows only the connection error, and the server message is not
        // shown.
        if (str != "1") {
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show()
            return
        }
        // Only result code "1" changes the stored station. Any other code skips the update but
        // still shows the server message at the end.
        if (str2 == "1") {
            try {
                val playlist = AppConfig.playQueue
                (playlist[activity.viewPager.getCurrentItem()] as RadioItem).rating = i.toString()
                // The total rate text is increased by one, and empty text counts as 0. For
                // example, "" becomes "1" and "4" becomes "5". Non-numeric text throws
                // NumberFormatException, which the catch below logs.
                val totalRate = (playlist[activity.viewPager.getCurrentItem()] as RadioItem).totalRate
                (playlist[activity.viewPager.getCurrentItem()] as RadioItem).totalRate =
                    ((if (totalRate.isEmpty()) 0 else Integer.parseInt(totalRate)) + 1).toString()
                (playlist[activity.viewPager.getCurrentItem()] as RadioItem).userRate = str4.toString()
                (playlist[activity.viewPager.getCurrentItem()] as RadioItem).userMessage = str5.toString()
                activity.ratingBar.setRating(i.toFloat())
            } catch (e: Exception) {
                // Covers failed casts, a pager index beyond the queue and bad number text, so the
                // message toast still appears.
                Log.e("NSoftsPlayerActivity", "Error showRateDialog", e)
            }
        }
        // Shown for every status-"1" result, whether or not the station was updated.
        Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
    }

    /**
     * Handles a sign-up reply. str is the status, str2 is the result code and str3 is the message,
     * and the other values are not read. The progress dialog is closed first, unless the activity
     * is finishing.
     */
    override fun onSignUpResult(str: String, str2: String, str3: String, str4: String, str5: String, str6: String, str7: String) {
        val activity = target as SignUpActivity
        if (activity.isFinishing) {
            return
        }
        activity.progressDialog.dismiss()
        // A status other than "1" shows only the connection error, and the result code is ignored.
        if (str != "1") {
            Toasty.makeText(activity, activity.getResources().getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
        } else if (str2 == "1") {
            // Successful sign-up opens SignInActivity with flag 67108864 and an empty "from"
            // extra, then closes this screen.
            Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
            val intent = Intent(activity, SignInActivity::class.java)
            intent.addFlags(67108864)
            intent.putExtra("from", "")
            activity.startActivity(intent)
            activity.finish()
        } else if (str2 != "-1") {
            // Messages containing "already" or "Invalid email format" are shown as an error on the
            // email field, which also gets focus. Any other refusal shows a toast.
            if (str3.contains("already") || str3.contains("Invalid email format")) {
                activity.emailInput.setError(str3)
                activity.emailInput.requestFocus()
            } else {
                Toasty.makeText(activity, str3, Toast.LENGTH_SHORT)
            }
        } else {
            // Result code "-1" shows the message in a dialog whose action is DialogAction(4).
            DialogUtil.showMessage(activity, activity.getString(R.string.err_wrong), str3, DialogAction(4))
        }
    }

    /**
     * Writes the user's rating and message to the queue item at the current pager position. The
     * rating goes through toString, so a null is stored as the text "null". The message is stored
     * as it is, including null.
     */
    override fun onUserRating(str: String?, str2: String?) {
        val playlist = AppConfig.playQueue
        val activity = target as NSoftsPlayerActivity
        (playlist[activity.viewPager.getCurrentItem()] as RadioItem).userRate = str.toString()
        (playlist[activity.viewPager.getCurrentItem()] as RadioItem).userMessage = str2
    }

    /**
     * Called with the index of a chosen item. Types 12 and 13 run the same home-row code, types 23
     * and 26 hand the index to their fragment, and the default branch plays a track in a section
     * fragment.
     */
    override fun onTabSelected(i: Int) {
        when (type) {
            12 -> {
                val eVar = target as HomeItemTarget
                // Despite the variable name, this value comes from isNetworkAvailable and is not a
                // credit check.
                val hasCredit = (eVar.home as HomeAdapter).adsManager.isNetworkAvailable()
                val mVar = eVar.home as HomeAdapter
                if (hasCredit) {
                    val sections = mVar.items
                    val holder = eVar.holder as RecyclerView.ViewHolder
                    // The radio state key is "home-" plus the title of the section at the row
                    // holder's position. For example, a section titled Top gives "home-Top".
                    HomeAdapter.setRadioState(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as HomeSection).title, (mVar.items[holder.getAbsoluteAdapterPosition()] as HomeSection).radios)
                    mVar.adsManager.showInterstitialAd(i, mVar.context.getString(R.string.free_point_used_success))
                    Toast.makeText(mVar.context, "Your Total Credit (" + mVar.player.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    val context = mVar.context
                    HashUtils.showToast(context, R.string.err_internet_not_connected, context, 0)
                }
            }
            // Same flow as type 12.
            13 -> {
                val cVar = target as HomeItemTarget
                val hasCredit = (cVar.home as HomeAdapter).adsManager.isNetworkAvailable()
                val mVar = cVar.home as HomeAdapter
                if (hasCredit) {
                    val sections = mVar.items
                    val holder = cVar.holder as RecyclerView.ViewHolder
                    HomeAdapter.setRadioState(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as HomeSection).title, (mVar.items[holder.getAbsoluteAdapterPosition()] as HomeSection).radios)
                    mVar.adsManager.showInterstitialAd(i, mVar.context.getString(R.string.free_point_used_success))
                    Toast.makeText(mVar.context, "Your Total Credit (" + mVar.player.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    val context = mVar.context
                    HashUtils.showToast(context, R.string.err_internet_not_connected, context, 0)
                }
            }
            // Opens item i directly, with no network check.
            23 -> {
                (target as StationsRewardHandler).fragment.openItem(i)
            }
            26 -> {
                (target as EpisodesRewardHandler).fragment.playTrack(i)
            }
            else -> {
                // Plays track i through the static SectionStationsFragment helper, bound to the
                // listener's fragment.
                val sVar = target as SectionRadioLoadListener
                SectionStationsFragment.playTrack(sVar.fragment, i)
            }
        }
    }

    /**
     * Reads the boxes in bArr from offset i through i + i2 and collects one cue for each box whose
     * type matches the cue-box constant. All cues go to the consumer in a single CuesWithTiming.
     */
    override fun parse(bArr: ByteArray, i: Int, i2: Int, consumer: Consumer<CuesWithTiming>) {
        val xVar = target as ParsableByteArray
        // Setting the limit to i + i2 and then the position to i restricts reading to the
        // requested slice. Bytes before i and after i + i2 are never read.
        xVar.reset(bArr, i + i2)
        xVar.setPosition(i)
        val arrayList = ArrayList<Cue>()
        // Every top-level box starts with an 8-byte header: a size that includes the header,
        // followed by a type. The argument check throws IllegalArgumentException if fewer than 8
        // bytes remain.
        while (xVar.bytesLeft() > 0) {
            Assertions.checkArgument(xVar.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.")
            val i3 = xVar.readInt()
            // Only boxes whose type equals this constant are parsed into cues. Any other box is
            // skipped whole, using its size.
            if (xVar.readInt() == 1987343459) {
                // The body length is the box size minus its 8-byte header. For example, a box of
                // size 40 leaves 32 bytes for child boxes.
                var length = i3 - 8
                var charSequence: CharSequence? = null
                var aVar: Cue.Builder? = null
                // Each child box also has an 8-byte header. Continuing the example, a child of
                // size 20 leaves 12 payload bytes, so 32 − 8 − 12 = 12 bytes remain. A following
                // child of size 12 uses up the rest.
                while (length > 0) {
                    Assertions.checkArgument(length >= 8, "Incomplete vtt cue box header found.")
                    val i5 = xVar.readInt()
                    val i6 = xVar.readInt()
                    length -= 8
                    val i7 = i5 - 8
                    val data = xVar.data
                    val position = xVar.position
                    val sdkInt = Util.SDK_INT
                    // The payload is decoded as UTF-8 straight from the backing array at the
                    // current position. The reader is then advanced past it, so the next header is
                    // read right after.
                    val payload = String(data, position, i7, StandardCharsets.UTF_8)
                    xVar.skipBytes(i7)
                    length -= i7
                    // A child box whose type is the first constant holds cue settings, which are
                    // parsed into a cue builder. A child whose type is the second constant holds
                    // the cue text, which is trimmed of control and space characters and then
                    // parsed. Other child boxes are skipped. If a box holds several of a kind, the
                    // last one wins.
                    if (i6 == 1937011815) {
                        val infoBuilder = CueInfoBuilder()
                        CueParser.parseSettings(payload, infoBuilder)
                        aVar = infoBuilder.toCueBuilder()
                    } else if (i6 == 1885436268) {
                        // Java's String.trim() semantics: strip chars up to and including the space character
                        charSequence = CueParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box with no text child still produces a cue, with empty text.
                if (charSequence == null) {
                    charSequence = ""
                }
                val cue: Cue
                // The builder from the settings child carries the positioning values. Without one,
                // a fresh CueInfoBuilder supplies its own defaults, and only the text is set.
                if (aVar != null) {
                    aVar.setText(charSequence)
                    cue = aVar.build()
                } else {
                    val headerPattern = CueParser.headerPattern
                    val infoBuilder = CueInfoBuilder()
                    infoBuilder.text = charSequence
                    cue = infoBuilder.toCueBuilder().build()
                }
                arrayList.add(cue)
            } else {
                // Skips the body of a box that does not match, so the loop lands on the next
                // top-level header.
                xVar.skipBytes(i3 - 8)
            }
        }
        // Both timing fields of the result get the same fixed large negative constant.
        consumer.accept(CuesWithTiming(arrayList, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Filters the visible list as the user types, but only when an adapter exists and the search
     * view is expanded. Type 8 filters the podcasts-by adapter with mode 0, and type 27 filters
     * latest stations with mode 1. Other codes do nothing.
     */
    override fun onQueryTextChange(str: String?): Boolean {
        when (type) {
            8 -> {
                val activity = target as PodcastsByActivity
                val l0Var = activity.podcastsAdapter
                if (l0Var != null && !activity.searchView.isIconified) {
                    // The filter is created on first use and stored on the adapter, so later
                    // keystrokes reuse it.
                    if (l0Var.filter == null) {
                        l0Var.filter = SearchFilter(l0Var, 0)
                    }
                    l0Var.filter.filter(str)
                    activity.podcastsAdapter.notifyDataSetChanged()
                }
            }
            27 -> {
                val fragment = target as LatestStationsFragment
                val cVar = fragment.adapter
                if (cVar != null && !fragment.searchView.isIconified) {
                    if (cVar.itemFilter == null) {
                        cVar.itemFilter = ItemFilter(cVar, 1)
                    }
                    cVar.itemFilter.filter(str)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
        // Always returns true, for every type code.
        return true
    }

    /**
     * Passes this decoder, the bytes and i2 to SubtitleDefaults, which builds the Subtitle. The
     * value of i is not used.
     */
    override fun parseToSubtitle(i: Int, i2: Int, bArr: ByteArray): Subtitle {
        return SubtitleDefaults.toSubtitle(this, bArr, i2)
    }

    /**
     * For a type-1 instance, adds flag i to the builder only when z is true. A false z leaves the
     * builder unchanged.
     */
    fun addIf(i: Int, z: Boolean) {
        val builder = target as FlagSet.Builder
        if (z) {
            builder.add(i)
        }
    }

    /**
     * Types 8 and 27 return false without doing anything. Type 24 and the default branch open a
     * search results fragment.
     */
    override fun onQueryTextSubmit(str: String?): Boolean {
        when (type) {
            8 -> return false
            24 -> {
                // The query is stored globally with every space replaced by %20, so "jazz fm"
                // becomes "jazz%20fm". A null query throws here because of the !!.
                AppConfig.lastEvent = str!!.replace(" ", "%20")
                val searchFragment = StationSearchFragment()
                val cVar: Fragment = target as AllStationsFragment
                val parentFragmentManager = cVar.parentFragmentManager
                val aVar = parentFragmentManager.beginTransaction()
                aVar.setTransition(4097)
                // Hides the fragment found at the index equal to the back stack count in the
                // parent manager's list. For example, with no back stack entries, the first
                // fragment in the list is hidden.
                aVar.hide(cVar.parentFragmentManager.fragments.get(cVar.parentFragmentManager.backStackEntryCount) as Fragment)
                // The results fragment is added into container_main with the search_all string as
                // its tag and added to the back stack under that name. Pressing back removes it
                // and shows the hidden fragment again.
                aVar.add(R.id.container_main, searchFragment, cVar.getString(R.string.search_all))
                aVar.addToBackStack(cVar.getString(R.string.search_all))
                aVar.commit()
                // Returning false leaves the submit event to the search view's default handling
                // after the transaction is committed.
                return false
            }
            27 -> return false
            else -> {
                AppConfig.lastEvent = str!!.replace(" ", "%20")
                val searchFragment = StationSearchFragment()
                val tVar: Fragment = target as SectionStationsFragment
                val parentFragmentManager = tVar.parentFragmentManager
                val aVar = parentFragmentManager.beginTransaction()
                aVar.setTransition(4097)
                aVar.hide(tVar.parentFragmentManager.fragments.get(tVar.parentFragmentManager.backStackEntryCount) as Fragment)
                aVar.add(R.id.container_main, searchFragment, tVar.getString(R.string.search_all))
                aVar.addToBackStack(tVar.getString(R.string.search_all))
                aVar.commit()
                return false
            }
        }
    }

    /**
     * Handles a sign-in reply after closing the progress dialog. str is the status, str2 is the
     * result code and str3 is the message, and the remaining strings are saved as account fields.
     */
    override fun onLoginResult(str: String, str2: String, str3: String, str4: String, str5: String, str6: String, str7: String, str8: String) {
        val activity = target as SignInActivity
        if (activity.isFinishing) {
            return
        }
        activity.progressDialog.dismiss()
        // A status other than "1" shows the connection error, and then the result code is still
        // checked below.
        if (str != "1") {
            Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
        }
        // On success, the account details are saved together with the text of the email field, the
        // text of the password field and the state of the remember checkbox. The last two
        // arguments are an empty string and the login type "Normal".
        if (str2 == "1") {
            activity.preferenceHelper.setLoginDetails(str4, str5, str7, activity.emailInput.getText().toString(), str6, str8, "", activity.rememberCheckBox.isChecked(), activity.passwordInput.getText().toString(), "Normal")
            // The tertiary helper value is used as a SharedPreferences editor. Each flag is
            // written and applied in turn: first-open cleared, logged-in set and auto-login set.
            val firstEditor = activity.preferenceHelper.tertiary as SharedPreferences.Editor
            firstEditor.putBoolean("firstopen", false)
            firstEditor.apply()
            val loggedEditor = activity.preferenceHelper.tertiary as SharedPreferences.Editor
            loggedEditor.putBoolean("islogged", true)
            loggedEditor.apply()
            val autoLoginEditor = activity.preferenceHelper.tertiary as SharedPreferences.Editor
            autoLoginEditor.putBoolean("autologin", true)
            autoLoginEditor.apply()
            Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
            // When the screen was opened from inside the app, it just closes and returns there.
            // Any other source opens the main activity.
            if (activity.fromSource == "app") {
                activity.finish()
            } else {
                activity.openMainActivity()
            }
        } else {
            Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns a read-only view of the live set. The lock is held only while the view is created,
     * so later changes to the set show through the returned view.
     */
    fun snapshot(): Set<Any?> {
        synchronized(target as HashSet<Any?>) {
            return Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    /**
     * Takes a buffer from the pool under the deque's lock. When the pool is empty, a new
     * PooledBuffer is returned instead.
     */
    fun acquire(): PooledBuffer {
        var buffer: PooledBuffer?
        synchronized(target as ArrayDeque<PooledBuffer>) {
            buffer = (target as ArrayDeque<PooledBuffer>).poll()
        }
        // The null check happens outside the lock, because only the poll itself touches the shared
        // deque.
        return buffer ?: PooledBuffer()
    }

    /**
     * Shows the loading state before a request starts. For list screens, the views are swapped to
     * the progress bar only when nothing has loaded yet, so fetching a later page keeps the
     * current list on screen.
     */
    override fun onStart() {
        when (type) {
            4 -> (target as ForgotPasswordActivity).progressDialog.show()
            5 -> {}
            9 -> (target as ProfileEditActivity).progressDialog.show()
            10 -> (target as SignInActivity).progressDialog.show()
            11 -> (target as SignUpActivity).progressDialog.show()
            20 -> {
                val cVar = target as HomeFragment
                cVar.frameEmpty.setVisibility(8)
                cVar.recyclerView.setVisibility(8)
                cVar.progressBar.setVisibility(0)
            }
            21 -> {
                val cVar = target as CategoryListFragment
                if (cVar.items.isEmpty()) {
                    cVar.container.setVisibility(8)
                    cVar.recyclerView.setVisibility(8)
                    cVar.progressBar.setVisibility(0)
                }
            }
            22 -> {
                val eVar = target as CountryListFragment
                if (eVar.items.isEmpty()) {
                    eVar.container.setVisibility(8)
                    eVar.recyclerView.setVisibility(8)
                    eVar.progressBar.setVisibility(0)
                }
            }
            else -> {
                val lVar = target as PodcastListFragment
                if (lVar.items.isEmpty()) {
                    lVar.emptyContainer.setVisibility(8)
                    lVar.recyclerView.setVisibility(8)
                    lVar.progressBar.setVisibility(0)
                }
            }
        }
    }

    /**
     * Returns a buffer to the pool under the deque's lock. Once the pool holds 10 buffers, further
     * returned buffers are dropped and not kept.
     */
    fun release(obj: PooledBuffer) {
        synchronized(target as ArrayDeque<PooledBuffer>) {
            if ((target as ArrayDeque<PooledBuffer>).size < 10) {
                (target as ArrayDeque<PooledBuffer>).offer(obj)
            }
        }
    }

    /**
     * Builds the home screen from the loaded sections. On first load, it also fills the shared
     * play queue. Nothing happens once the fragment is detached.
     */
    override fun onHomeLoaded(str: String, str2: String?, arrayList: ArrayList<HomeSection>) {
        val fragment = target as HomeFragment
        if (fragment.activity == null) {
            return
        }
        if (str == "1") {
            if (!arrayList.isEmpty()) {
                // Only an empty play queue is filled. The radios of the first section that has any
                // are added, and the loop stops after that section.
                if (AppConfig.playQueue.isEmpty()) {
                    var i = 0
                    while (true) {
                        if (i >= arrayList.size) break
                        val obj = arrayList[i]
                        if (!obj.radios.isEmpty()) {
                            AppConfig.addToPlayQueue(obj.radios)
                            try {
                                // Posts the first queue item as a sticky EventBus event.
                                // Subscribers that register later still receive it, and any
                                // failure is logged.
                                EventBus.getDefault().postSticky(AppConfig.playQueue[0])
                            } catch (e: Exception) {
                                Log.e("HomeFragment", "Error in postSticky", e)
                            }
                            break
                        }
                        i++
                    }
                }
                fragment.sectionList.addAll(arrayList)
                val bool = true
                // When home ads are enabled, an extra section with id "100" and title "ads" is
                // appended after the server sections.
                if (bool == AppConfig.isHomeAds) {
                    fragment.sectionList.add(HomeSection("100", false, "ads", "ads"))
                }
                val activityDisplay = fragment.activity
                val arrayList2 = fragment.sectionList
                // The adapter is set up field by field before it is attached: count 0, banner
                // flag, context, items, an ad manager using ActivityResultListener code 10, and an
                // image loader.
                val adapterHome = HomeAdapter()
                adapterHome.count = 0
                adapterHome.bannerShown = bool
                val actionHandler = ActivityResultListener(adapterHome, 10)
                adapterHome.context = activityDisplay
                adapterHome.items = arrayList2
                adapterHome.adsManager = ItemListener(activityDisplay!!, actionHandler)
                adapterHome.player = ImageLoader(activityDisplay as Context)
                fragment.adapterHome = adapterHome
                fragment.recyclerView.setAdapter(adapterHome)
                fragment.setEmpty()
            } else {
                fragment.errorMsg = fragment.getString(R.string.err_no_items_found)
                fragment.setEmpty()
            }
        } else if (str == "-2") {
            Toasty.makeText(fragment.requireActivity(), str2, Toast.LENGTH_SHORT)
        } else {
            fragment.errorMsg = fragment.getString(R.string.err_server)
            fragment.setEmpty()
        }
        // Runs on every path once the fragment is attached, including the "-2" path.
        fragment.progressBar.setVisibility(8)
    }

    /**
     * Called after a rewarded ad. bool tells whether the reward was granted, and i is the item to
     * open. On success, the reward credit is added, one credit is spent through
     * decreaseRewardCredit, the item is opened and the new total is shown. On failure, "Display
     * Failed" is shown.
     */
    override fun onCreditGranted(i: Int, bool: Boolean) {
        when (type) {
            12 -> {
                val eVar = target as HomeItemTarget
                if (bool) {
                    (eVar.home as HomeAdapter).player.addRewardCredit(AppConfig.rewardCredit)
                    val mVar = eVar.home as HomeAdapter
                    mVar.player.decreaseRewardCredit()
                    // After crediting, types 12 and 13 open the row's item only when the network
                    // is available. Without a network, the credit stays added and spent, and an
                    // error toast is shown.
                    if (mVar.adsManager.isNetworkAvailable()) {
                        val sections = mVar.items
                        val holder = eVar.holder as RecyclerView.ViewHolder
                        HomeAdapter.setRadioState(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as HomeSection).title, (mVar.items[holder.getAbsoluteAdapterPosition()] as HomeSection).radios)
                        mVar.adsManager.showInterstitialAd(i, mVar.context.getString(R.string.free_point_used_success))
                        Toast.makeText(mVar.context, "Your Total Credit (" + mVar.player.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
                    } else {
                        val context = mVar.context
                        HashUtils.showToast(context, R.string.err_internet_not_connected, context, 0)
                    }
                } else {
                    Toast.makeText((eVar.home as HomeAdapter).context, "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            13 -> {
                val cVar = target as HomeItemTarget
                if (bool) {
                    (cVar.home as HomeAdapter).player.addRewardCredit(AppConfig.rewardCredit)
                    val mVar = cVar.home as HomeAdapter
                    mVar.player.decreaseRewardCredit()
                    if (mVar.adsManager.isNetworkAvailable()) {
                        val sections = mVar.items
                        val holder = cVar.holder as RecyclerView.ViewHolder
                        HomeAdapter.setRadioState(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as HomeSection).title, (mVar.items[holder.getAbsoluteAdapterPosition()] as HomeSection).radios)
                        mVar.adsManager.showInterstitialAd(i, mVar.context.getString(R.string.free_point_used_success))
                        Toast.makeText(mVar.context, "Your Total Credit (" + mVar.player.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
                    } else {
                        val context = mVar.context
                        HashUtils.showToast(context, R.string.err_internet_not_connected, context, 0)
                    }
                } else {
                    Toast.makeText((cVar.home as HomeAdapter).context, "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            // Station and episode rewards open the item right away with no network check. Each
            // reads credit through its fragment's sharedPref.
            23 -> {
                val hVar = target as StationsRewardHandler
                if (bool) {
                    hVar.fragment.sharedPref.addRewardCredit(AppConfig.rewardCredit)
                    val stations = hVar.fragment
                    stations.sharedPref.decreaseRewardCredit()
                    stations.openItem(i)
                    Toast.makeText(stations.requireActivity(), "Your Total Credit (" + stations.sharedPref.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(hVar.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            26 -> {
                val oVar = target as EpisodesRewardHandler
                if (bool) {
                    oVar.fragment.sharedPref.addRewardCredit(AppConfig.rewardCredit)
                    val episodes = oVar.fragment
                    episodes.sharedPref.decreaseRewardCredit()
                    episodes.playTrack(i)
                    Toast.makeText(episodes.requireActivity(), "Your Total Credit (" + episodes.sharedPref.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(oVar.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // The default branch uses the section fragment's creditManager and plays through
                // the static SectionStationsFragment helper.
                val sVar = target as SectionRadioLoadListener
                if (bool) {
                    sVar.fragment.creditManager.addRewardCredit(AppConfig.rewardCredit)
                    val latest = sVar.fragment
                    latest.creditManager.decreaseRewardCredit()
                    SectionStationsFragment.playTrack(latest, i)
                    Toast.makeText(latest.requireActivity(), "Your Total Credit (" + latest.creditManager.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(sVar.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Left empty, so resetting keeps whatever state the target object holds.
     */
    override fun reset() {}

    /**
     * Replaces target with a weak reference to the new value, or null when the value is null. The
     * delegate's owner and property are ignored.
     */
    override fun setValue(obj: Any?, property: KProperty<*>, any: Any?) {
        target = if (any != null) WeakReference(any) else null
    }

    // Encodes the value with its type and expiry time, then writes it through the raw JSON storage
    fun storeValue(storedValue: PersistedValue, j: Long, errorSink: ErrorSink): Boolean {
        // Every stored key gets this prefix. For example, key theme becomes "stored_value_theme".
        val prefixKey = "stored_value_" + storedValue.key
        // Values of the four plain types are stored as they are. URL and color values are turned
        // into text first. Any other class throws UnmatchedCaseException.
        val str_val = if (storedValue is StringValue || storedValue is IntegerValue || storedValue is BooleanValue || storedValue is DoubleValue) {
            storedValue.storedData
        } else if (storedValue is UrlValue || storedValue is ColorValue) {
            storedValue.storedData.toString()
        } else {
            throw UnmatchedCaseException(2)
        }

        // j is taken as seconds and turned into an absolute expiry in milliseconds. For example, j
        // = 60 gives the current time plus 60000.
        val timeExpire = j * 1000 + System.currentTimeMillis()
        val jSONObject = JSONObject()
        jSONObject.put("expiration_time", timeExpire)

        // The type name written here is what tells a reader which value class to rebuild. A double
        // is written as "number".
        val str_type = when (storedValue) {
            is StringValue -> "string"
            is IntegerValue -> "integer"
            is BooleanValue -> "boolean"
            is DoubleValue -> "number"
            is ColorValue -> "color"
            is UrlValue -> "url"
            else -> throw UnmatchedCaseException(2)
        }

        jSONObject.put("type", str_type)
        jSONObject.put("value", str_val)

        val entries = listOf(RawEntry(prefixKey, jSONObject))
        // The first call builds the repository through the lazy wrapper, and later calls reuse it.
        val repository = (target as Lazy<*>).value as RawJsonRepository

        // The memory cache is updated before the database write. An entry is therefore visible in
        // the cache even if the write fails.
        for (record in entries) {
            repository.cache.put(record.id, record)
        }

        val database = repository.database
        val executor = database.executor as StatementExecutor
        // The statements are collected into a list, and the driver runs them all in one execute
        // call.
        val collector = ReplaceStatements(3, executor, entries)
        val collected = ArrayList<Statement>()
        collector.invoke(collected)
        val statements = collected.toTypedArray()
        val result = (executor.driver as SqlDriver).execute(1, *statements)
        val receivedData = ArrayList<Any?>()
        // Each error collected from the driver result is sent to errorSink as a StorageException.
        receivedData.addAll(RawJsonRepository.collectErrors(result.errors as ArrayList<*>))
        for (item in receivedData) {
            errorSink.report(item as StorageException)
        }
        // Returns true only when the write produced no errors.
        return receivedData.isEmpty()
    }

    /**
     * Runs when the token task finishes and passes a token to the handler either way, so a failed
     * task never stops the caller's flow.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val safetyClient = target as RecaptchaTokenHandler
        // The log line includes the exception message. If a failed task has no exception,
        // checkNotNull throws, and that replaces the fallback below.
        if (!successful) {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " +
                    Preconditions.checkNotNull(task.exception).message +
                    "\n\n Failing open with a fake token."
            )
            // On failure, the fixed string "NO_RECAPTCHA" is passed as the token.
            return safetyClient.proceedWithToken("NO_RECAPTCHA")
        }
        // On success, the task result is cast to String and passed on as the token.
        return safetyClient.proceedWithToken(task.result as String)
    }
}
