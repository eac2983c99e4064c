package app.dispatch2

import actions.ActionHandler
import adcache.AdCache
import adapters.AdapterCategories
import adapters.AdapterCountries
import adapters.AdapterPodcasts
import adapters.SearchFilter
import adloaders.AdmobInterstitialLoadCallback
import adloaders.AdmobRewardedLoadCallback
import adloaders.StartAppRewardedHolder
import app.ads.manager.StartAppRewardedListener
import adloaders.UnityInterstitialLoadListener
import adloaders.UnityRewardedLoadListener
import adslots.AdSlots
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.U0_2
import androidx.appcompat.widget.s1
import androidx.fragment.app.B_2
import androidx.nemosofts.material.Toasty
import androidx.recyclerview.widget.RecyclerView
import backends.BackendRegistry
import callbacks.RewardListener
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
import common.DialogCallback
import common.FlagBuilder
import app.settings.AppConfig
import credit.CreditManager
import cues.CueBuilder
import cues.TextCue
import decoding.SubtitleDefaults
import deferred.LazyValue
import delegates.MutableDelegate
import dialogs.DialogUtil
import enums.Ordinals
import errorsink.ErrorSink
import exceptions.UnmatchedCaseException
import factories.RepositoryFactory
import handlers.PersistedValue
import handlers.SectionAdHandler
import handlers.SectionRewardHandler
import homefeed.AdapterHome
import homescreen.FragmentHome
import items.ItemCategory
import items.ItemCountry
import items.ItemPodcast
import items.ItemRadio
import items.ItemSection
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import listeners.AdRewardListener
import listeners.CategoryListener
import listeners.HomeListener
import listeners.RatingListener
import listeners.RatingResultListener
import listeners.SignInListener
import listeners.SignUpListener
import listeners.SuccessListener
import listeners.UserRatingListener
import media.ByteReader
import media.Checks
import media.Platform
import media.ValueConsumer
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
import prefs.SharedPref
import providers.InstanceFactory
import rawjson.RawEntry
import rawstorage.RawJsonRepository
import rawstorage.StorageException
import recaptcha.RecaptchaTokenHandler
import reflection.PropertyReference
import runtime.EventRuntime
import runtime.EventUploader
import runtime.WorkScheduler
import screens.CategoriesCallbacks
import screens.CountriesCallbacks
import screens.EpisodesRewardHandler
import screens.FragmentCategories
import screens.FragmentCountries
import screens.FragmentEpisodes
import screens.FragmentLatest
import screens.FragmentPodcasts
import screens.FragmentStations
import screens.LatestRewardHandler
import screens.PodcastsCallbacks
import screens.StatementExecutor
import screens.StationsRewardHandler
import search.FragmentSearch
import sql.SqlDriver
import statements.Statement
import stdlib.StdlibBridge
import storageapi.StorageComponent
import storedvalues.BooleanValue
import storedvalues.ColorValue
import storedvalues.DoubleValue
import storedvalues.IntegerValue
import storedvalues.StringValue
import storedvalues.UrlValue
import subtitle.DecodedSubtitle
import subtitle.SubtitleDecoder
import subtitle.TimedCues
import timing.TimeSource
import toasts.ToastUtil
import webvtt.CueInfoBuilder
import webvtt.CueParser
import writers.ReplaceStatements
import yandexads.YandexLoadListener

class ResultCallback(
    @JvmField val type: Int,
    unusedFlag: Boolean
) : MutableDelegate, CategoryListener, SuccessListener, RewardListener, U0_2, HomeListener, SignInListener,
    SignUpListener, InstanceFactory, Continuation<Any?, Any?>, SubtitleDecoder, RatingListener, RatingResultListener,
    UserRatingListener, AdRewardListener {

    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: ResultCallback? = null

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

    constructor(any: Any?, i: Int) : this(i, false) {
        this.target = any
    }

    constructor(aVar: StorageComponent) : this(16, false) {
        this.target = StdlibBridge.lazyOf(RepositoryFactory(aVar, 1))
    }

    constructor(i: Int) : this(i, false) {
        target = when (i) {
            1 -> FlagBuilder(0)
            17 -> ByteReader()
            18 -> ArrayDeque<PooledBuffer>()
            else -> HashSet<Any?>()
        }
    }

    private fun noOp() {}

    override fun onListLoaded(str: String, str2: String, str3: String, arrayList: ArrayList<*>) {
        when (type) {
            21 -> {
                val fragment = target as FragmentCategories
                if (fragment.activity != null) {
                    if (str == "1") {
                        if (str2 == "-1") {
                            DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(2131951842), str3, DialogCallback(1))
                        } else if (arrayList.isEmpty()) {
                            fragment.isOver = true
                            fragment.errorMsg = fragment.getString(2131951832)
                            fragment.setEmpty()
                        } else {
                            for (i in 0 until arrayList.size) {
                                fragment.categoryList.add(arrayList[i] as ItemCategory)
                                if (fragment.adHelper.isNativeAd(fragment.requireContext(), "category_native")) {
                                    fragment.categoryList.lastIndexOf(null)
                                }
                            }
                            fragment.page++
                            if (false == fragment.isScroll) {
                                val hVar = AdapterCategories(fragment.requireContext(), fragment.categoryList, CategoriesCallbacks(fragment))
                                fragment.adapterCategories = hVar
                                fragment.recyclerView.setAdapter(hVar)
                                fragment.setEmpty()
                                if (fragment.adHelper.isNativeAd(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob" ||
                                    AppConfig.adapterName == "meta" && fragment.categoryList.size >= 10) {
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
                                    builder.forNativeAd(CategoriesCallbacks(fragment)).build()
                                        .also { fragment.adLoader = it }
                                        .loadAds(build, 5)
                                }
                            } else {
                                fragment.adapterCategories.notifyDataSetChanged()
                            }
                        }
                    } else {
                        fragment.isOver = true
                        try {
                            fragment.adapterCategories.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentCategories", "Error in hideHeader", e)
                        }
                        fragment.errorMsg = fragment.getString(2131951839)
                        fragment.setEmpty()
                    }
                    fragment.progressBar.setVisibility(8)
                    fragment.isLoading = false
                }
            }
            22 -> {
                val fragment = target as FragmentCountries
                if (fragment.activity != null) {
                    if (str == "1") {
                        if (str2 == "-1") {
                            DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(2131951842), str3, DialogCallback(1))
                        } else if (arrayList.isEmpty()) {
                            fragment.isOver = true
                            fragment.errorMsg = fragment.getString(2131951832)
                            fragment.setEmpty()
                        } else {
                            for (i in 0 until arrayList.size) {
                                fragment.countryList.add(arrayList[i] as ItemCountry)
                                if (fragment.adHelper.isNativeAd(fragment.requireContext(), "category_native")) {
                                    fragment.countryList.lastIndexOf(null)
                                }
                            }
                            fragment.page++
                            if (false == fragment.isScroll) {
                                val mVar = AdapterCountries(fragment.activity, fragment.countryList, CountriesCallbacks(fragment))
                                fragment.adapterCountries = mVar
                                fragment.recyclerView.setAdapter(mVar)
                                fragment.setEmpty()
                                if (fragment.adHelper.isNativeAd(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob" ||
                                    AppConfig.adapterName == "meta" && fragment.countryList.size >= 10) {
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
                                    builder.forNativeAd(CountriesCallbacks(fragment)).build()
                                        .also { fragment.adLoader = it }
                                        .loadAds(build, 5)
                                }
                            } else {
                                fragment.adapterCountries.notifyDataSetChanged()
                            }
                        }
                    } else {
                        try {
                            fragment.isOver = true
                            fragment.adapterCountries.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentCountries", "Error in FragmentCountries", e)
                        }
                        fragment.errorMsg = fragment.getString(2131951839)
                        fragment.setEmpty()
                    }
                    fragment.progressBar.setVisibility(8)
                    fragment.isLoading = false
                }
            }
            else -> {
                val fragment = target as FragmentPodcasts
                if (fragment.activity != null) {
                    if (str == "1") {
                        if (str2 == "-1") {
                            DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(2131951842), str3, DialogCallback(1))
                        } else if (arrayList.isEmpty()) {
                            fragment.isOver = true
                            fragment.errorMsg = fragment.getString(2131951833)
                            fragment.setEmpty()
                        } else {
                            for (i in 0 until arrayList.size) {
                                fragment.podcastList.add(arrayList[i] as ItemPodcast)
                                if (fragment.adHelper.isNativeAd(fragment.requireContext(), "category_native")) {
                                    fragment.podcastList.lastIndexOf(null)
                                }
                            }
                            fragment.page++
                            if (false == fragment.isScroll) {
                                val zVar = AdapterPodcasts(fragment.activity, fragment.podcastList, PodcastsCallbacks(fragment))
                                fragment.adapterPodcasts = zVar
                                fragment.recyclerView.setAdapter(zVar)
                                fragment.setEmpty()
                                if (fragment.adHelper.isNativeAd(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob" ||
                                    AppConfig.adapterName == "meta" && fragment.podcastList.size >= 10) {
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
                                    builder.forNativeAd(PodcastsCallbacks(fragment)).build()
                                        .also { fragment.adLoader = it }
                                        .loadAds(build, 5)
                                }
                            } else {
                                fragment.adapterPodcasts.notifyDataSetChanged()
                            }
                        }
                    } else {
                        fragment.isOver = true
                        try {
                            fragment.adapterPodcasts.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentPodcasts", "Error in hideHeader", e)
                        }
                        fragment.errorMsg = fragment.getString(2131951839)
                        fragment.setEmpty()
                    }
                    fragment.progressBar.setVisibility(8)
                    fragment.isLoading = false
                }
            }
        }
    }

    override fun onResult(str: String, str2: String, str3: String) {
        when (type) {
            4 -> {
                val activity = target as ForgotPasswordActivity
                if (!activity.isFinishing) {
                    activity.progressDialog.dismiss()
                    if (str == "1") {
                        DialogUtil.showMessage(activity, activity.getString(2131951714), str3, ActionHandler(this, 3))
                        Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
                    } else {
                        Toasty.makeText(activity, activity.getString(2131951840), Toast.LENGTH_SHORT)
                    }
                }
            }
            5 -> {
                val mainActivity = target as MainActivity
                if (!mainActivity.isFinishing || str == "1") {
                    mainActivity.startupHelper.complete()
                    mainActivity.mediaHelper.initialize()
                    val startCount = MainActivity.startCount
                    val bool = true
                    if (bool == AppConfig.isInterAd && (!mainActivity.sharedPref.isLogged() || (mainActivity.sharedPref.prefs as SharedPreferences).getBoolean("isAds", true))) {
                        when (AppConfig.adapterName) {
                            "yandex" -> {
                                val build = AdRequestConfiguration.Builder(AppConfig.format).build()
                                val loader = InterstitialAdLoader(mainActivity)
                                loader.setAdLoadListener(YandexLoadListener())
                                loader.loadAd(build)
                            }
                            "unity" -> UnityAds.load(AppConfig.country, UnityInterstitialLoadListener())
                            "admob" -> {
                                val context = mainActivity.applicationContext
                                val build = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, androidx.fragment.app.m_2.g("npa", "1")).build()
                                InterstitialAd.load(context, AppConfig.appName, build, AdmobInterstitialLoadCallback())
                            }
                            "applovin" -> {
                                AdCache.applovinInterstitial = MaxInterstitialAd(AppConfig.applovinInterstitialId, mainActivity)
                                AdCache.applovinInterstitial.loadAd()
                            }
                            "startapp" -> {
                                val context = mainActivity.applicationContext
                                AdSlots.startAppInterstitial = StartAppAd(context)
                                AdSlots.startAppInterstitial.loadAd()
                            }
                            "wortise" -> {
                                AdCache.wortiseInterstitial = com.wortise.ads.interstitial.InterstitialAd(mainActivity, AppConfig.wortiseInterstitialId)
                                AdCache.wortiseInterstitial.loadAd()
                            }
                        }
                    }
                    if (bool == AppConfig.isRewardAd && (!mainActivity.sharedPref.isLogged() || (mainActivity.sharedPref.prefs as SharedPreferences).getBoolean("isAds", true))) {
                        when (AppConfig.adapterName) {
                            "unity" -> {
                                UnityAds.load(AppConfig.carrier, UnityRewardedLoadListener())
                            }
                            "admob" -> {
                                val context = mainActivity.applicationContext
                                val build = AdRequest.Builder().build()
                                RewardedAd.load(context, AppConfig.appVersion, build, AdmobRewardedLoadCallback())
                            }
                            "applovin" -> {
                                AdSlots.applovinRewarded = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, mainActivity)
                                AdSlots.applovinRewarded.loadAd()
                            }
                            "startapp" -> {
                                val context = mainActivity.applicationContext
                                StartAppRewardedHolder.rewardedAd = StartAppAd(context)
                                StartAppRewardedHolder.rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppRewardedListener())
                            }
                            "wortise" -> {
                                val context = mainActivity.applicationContext
                                AdCache.wortiseRewarded = com.wortise.ads.rewarded.RewardedAd(context, AppConfig.wortiseRewardedId)
                                AdCache.wortiseRewarded.loadAd()
                            }
                        }
                    }
                }
            }
            else -> {
                val editActivity = target as ProfileEditActivity
                if (!editActivity.isFinishing) {
                    editActivity.progressDialog.dismiss()
                    if (str == "1") {
                        AppConfig.testMode = true
                        editActivity.imagePath = ""
                        Toast.makeText(editActivity, str3, Toast.LENGTH_SHORT).show()
                    } else {
                        Toasty.makeText(editActivity, editActivity.getString(2131951840), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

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

    override fun onRatingResult(str: String, str2: String, str3: String, i: Int, str4: String?, str5: String?) {
        val activity = target as NSoftsPlayerActivity
        if (activity.isFinishing) {
            return
        }
        if (str != "1") {
            Toast.makeText(activity, activity.getString(2131951840), Toast.LENGTH_SHORT).show()
            return
        }
        if (str2 == "1") {
            try {
                val playlist = AppConfig.pendingEvents
                (playlist[activity.viewPager.getCurrentItem()] as ItemRadio).averageRating = i.toString()
                val totalRate = (playlist[activity.viewPager.getCurrentItem()] as ItemRadio).totalRate
                (playlist[activity.viewPager.getCurrentItem()] as ItemRadio).totalRate =
                    ((if (totalRate.isEmpty()) 0 else Integer.parseInt(totalRate)) + 1).toString()
                (playlist[activity.viewPager.getCurrentItem()] as ItemRadio).userRate = str4.toString()
                (playlist[activity.viewPager.getCurrentItem()] as ItemRadio).userMessage = str5.toString()
                activity.ratingBar.setRating(i.toFloat())
            } catch (e: Exception) {
                Log.e("NSoftsPlayerActivity", "Error showRateDialog", e)
            }
        }
        Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
    }

    override fun onSignUpResult(str: String, str2: String, str3: String, str4: String, str5: String, str6: String, str7: String) {
        val activity = target as SignUpActivity
        if (activity.isFinishing) {
            return
        }
        activity.progressDialog.dismiss()
        if (str != "1") {
            Toasty.makeText(activity, activity.getResources().getString(2131951840), Toast.LENGTH_SHORT)
        } else if (str2 == "1") {
            Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
            val intent = Intent(activity, SignInActivity::class.java)
            intent.addFlags(67108864)
            intent.putExtra("from", "")
            activity.startActivity(intent)
            activity.finish()
        } else if (str2 != "-1") {
            if (str3.contains("already") || str3.contains("Invalid email format")) {
                activity.editTextEmail.setError(str3)
                activity.editTextEmail.requestFocus()
            } else {
                Toasty.makeText(activity, str3, Toast.LENGTH_SHORT)
            }
        } else {
            DialogUtil.showMessage(activity, activity.getString(2131951842), str3, DialogCallback(4))
        }
    }

    override fun onUserRating(str: String?, str2: String?) {
        val playlist = AppConfig.pendingEvents
        val activity = target as NSoftsPlayerActivity
        (playlist[activity.viewPager.getCurrentItem()] as ItemRadio).userRate = str.toString()
        (playlist[activity.viewPager.getCurrentItem()] as ItemRadio).userMessage = str2
    }

    override fun onProceed(i: Int) {
        when (type) {
            12 -> {
                val eVar = target as SectionRewardHandler
                val hasCredit = (eVar.adapter as AdapterHome).creditManager.hasCredit()
                val mVar = eVar.adapter as AdapterHome
                if (hasCredit) {
                    val sections = mVar.sections
                    val holder = eVar.holder as RecyclerView.ViewHolder
                    AdapterHome.startPlayback(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as ItemSection).title, (mVar.sections[holder.getAbsoluteAdapterPosition()] as ItemSection).radios)
                    mVar.creditManager.useCredit(i, mVar.context.getString(2131952187))
                    Toast.makeText(mVar.context, "Your Total Credit (" + mVar.sharedPref.getTotalCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    val context = mVar.context
                    ToastUtil.showRes(context, 2131951827, context, 0)
                }
            }
            13 -> {
                val cVar = target as SectionAdHandler
                val hasCredit = (cVar.adapter as AdapterHome).creditManager.hasCredit()
                val mVar = cVar.adapter as AdapterHome
                if (hasCredit) {
                    val sections = mVar.sections
                    val holder = cVar.holder as RecyclerView.ViewHolder
                    AdapterHome.startPlayback(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as ItemSection).title, (mVar.sections[holder.getAbsoluteAdapterPosition()] as ItemSection).radios)
                    mVar.creditManager.useCredit(i, mVar.context.getString(2131952187))
                    Toast.makeText(mVar.context, "Your Total Credit (" + mVar.sharedPref.getTotalCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    val context = mVar.context
                    ToastUtil.showRes(context, 2131951827, context, 0)
                }
            }
            23 -> {
                (target as StationsRewardHandler).fragment.startPlayback(i)
            }
            26 -> {
                (target as EpisodesRewardHandler).fragment.startPlayback(i)
            }
            else -> {
                val sVar = target as LatestRewardHandler
                FragmentLatest.startPlayback(sVar.fragment, i)
            }
        }
    }

    override fun parse(bArr: ByteArray, i: Int, i2: Int, consumer: ValueConsumer<TimedCues>) {
        val xVar = target as ByteReader
        xVar.reset(i + i2, bArr)
        xVar.setPosition(i)
        val arrayList = ArrayList<TextCue>()
        while (xVar.bytesLeft() > 0) {
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", xVar.bytesLeft() >= 8)
            val i3 = xVar.readInt()
            if (xVar.readInt() == 1987343459) {
                var length = i3 - 8
                var charSequence: CharSequence? = null
                var aVar: CueBuilder? = null
                while (length > 0) {
                    Checks.checkInput("Incomplete vtt cue box header found.", length >= 8)
                    val i5 = xVar.readInt()
                    val i6 = xVar.readInt()
                    length -= 8
                    val i7 = i5 - 8
                    val data = xVar.data
                    val position = xVar.position
                    val sdkInt = Platform.sdkInt
                    val payload = String(data, position, i7, StandardCharsets.UTF_8)
                    xVar.skipBytes(i7)
                    length -= i7
                    if (i6 == 1937011815) {
                        val infoBuilder = CueInfoBuilder()
                        CueParser.parseSettings(payload, infoBuilder)
                        aVar = infoBuilder.toCueBuilder()
                    } else if (i6 == 1885436268) {
                        // Java's String.trim() semantics: strip chars up to and including the space character
                        charSequence = CueParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                if (charSequence == null) {
                    charSequence = ""
                }
                val cue: TextCue
                if (aVar != null) {
                    aVar.text = charSequence
                    cue = aVar.build()
                } else {
                    val headerPattern = CueParser.headerPattern
                    val infoBuilder = CueInfoBuilder()
                    infoBuilder.text = charSequence
                    cue = infoBuilder.toCueBuilder().build()
                }
                arrayList.add(cue)
            } else {
                xVar.skipBytes(i3 - 8)
            }
        }
        consumer.accept(TimedCues(arrayList, -9223372036854775807L, -9223372036854775807L))
    }

    override fun i(str: String?): Boolean {
        when (type) {
            8 -> {
                val activity = target as PodcastsByActivity
                val l0Var = activity.adapter
                if (l0Var != null && !activity.searchView.Q) {
                    if (l0Var.filter == null) {
                        l0Var.filter = SearchFilter(l0Var, 0)
                    }
                    l0Var.filter.filter(str)
                    activity.adapter.notifyDataSetChanged()
                }
            }
            27 -> {
                val fragment = target as FragmentEpisodes
                val cVar = fragment.adapter
                if (cVar != null && !fragment.searchView.Q) {
                    if (cVar.filter == null) {
                        cVar.filter = SearchFilter(cVar, 1)
                    }
                    cVar.filter.filter(str)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
        return true
    }

    override fun parseToSubtitle(i: Int, i2: Int, bArr: ByteArray): DecodedSubtitle {
        return SubtitleDefaults.toSubtitle(this, bArr, i2)
    }

    fun addIf(i: Int, z: Boolean) {
        val builder = target as FlagBuilder
        if (z) {
            builder.add(i)
        }
    }

    override fun l(str: String?): Boolean {
        when (type) {
            8 -> return false
            24 -> {
                AppConfig.lastEvent = str!!.replace(" ", "%20")
                val searchFragment = FragmentSearch()
                val cVar: B_2 = target as FragmentStations
                val parentFragmentManager = cVar.parentFragmentManager
                val aVar = androidx.fragment.app.m_2.i(parentFragmentManager, parentFragmentManager)
                aVar.f = 4097
                aVar.i(cVar.parentFragmentManager.c.f().get(cVar.parentFragmentManager.C()) as B_2)
                aVar.d(R.id.container_main, searchFragment, cVar.getString(2131952213), 1)
                aVar.c(cVar.getString(2131952213))
                aVar.g(false)
                return false
            }
            27 -> return false
            else -> {
                AppConfig.lastEvent = str!!.replace(" ", "%20")
                val searchFragment = FragmentSearch()
                val tVar: B_2 = target as FragmentLatest
                val parentFragmentManager = tVar.parentFragmentManager
                val aVar = androidx.fragment.app.m_2.i(parentFragmentManager, parentFragmentManager)
                aVar.f = 4097
                aVar.i(tVar.parentFragmentManager.c.f().get(tVar.parentFragmentManager.C()) as B_2)
                aVar.d(R.id.container_main, searchFragment, tVar.getString(2131952213), 1)
                aVar.c(tVar.getString(2131952213))
                aVar.g(false)
                return false
            }
        }
    }

    override fun onLoginResult(str: String, str2: String, str3: String, str4: String, str5: String, str6: String, str7: String, str8: String) {
        val activity = target as SignInActivity
        if (activity.isFinishing) {
            return
        }
        activity.progressDialog.dismiss()
        if (str != "1") {
            Toasty.makeText(activity, activity.getString(2131951840), Toast.LENGTH_SHORT)
        }
        if (str2 == "1") {
            activity.sharedPref.setLoginDetails(str4, str5, str7, activity.editTextEmail.getText().toString(), str6, str8, "", activity.checkBoxRemember.isChecked(), activity.editTextPassword.getText().toString(), "Normal")
            val firstEditor = activity.sharedPref.editor as SharedPreferences.Editor
            firstEditor.putBoolean("firstopen", false)
            firstEditor.apply()
            val loggedEditor = activity.sharedPref.editor as SharedPreferences.Editor
            loggedEditor.putBoolean("islogged", true)
            loggedEditor.apply()
            val autoLoginEditor = activity.sharedPref.editor as SharedPreferences.Editor
            autoLoginEditor.putBoolean("autologin", true)
            autoLoginEditor.apply()
            Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
            if (activity.from == "app") {
                activity.finish()
            } else {
                activity.openMainActivity()
            }
        } else {
            Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
        }
    }

    fun snapshot(): Set<Any?> {
        synchronized(target as HashSet<Any?>) {
            return Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    fun acquire(): PooledBuffer {
        var buffer: PooledBuffer?
        synchronized(target as ArrayDeque<PooledBuffer>) {
            buffer = (target as ArrayDeque<PooledBuffer>).poll()
        }
        return buffer ?: PooledBuffer()
    }

    override fun onStart() {
        when (type) {
            4 -> (target as ForgotPasswordActivity).progressDialog.show()
            5 -> {}
            9 -> (target as ProfileEditActivity).progressDialog.show()
            10 -> (target as SignInActivity).progressDialog.show()
            11 -> (target as SignUpActivity).progressDialog.show()
            20 -> {
                val cVar = target as FragmentHome
                cVar.frameEmpty.setVisibility(8)
                cVar.recyclerView.setVisibility(8)
                cVar.progressBar.setVisibility(0)
            }
            21 -> {
                val cVar = target as FragmentCategories
                if (cVar.categoryList.isEmpty()) {
                    cVar.frameEmpty.setVisibility(8)
                    cVar.recyclerView.setVisibility(8)
                    cVar.progressBar.setVisibility(0)
                }
            }
            22 -> {
                val eVar = target as FragmentCountries
                if (eVar.countryList.isEmpty()) {
                    eVar.frameEmpty.setVisibility(8)
                    eVar.recyclerView.setVisibility(8)
                    eVar.progressBar.setVisibility(0)
                }
            }
            else -> {
                val lVar = target as FragmentPodcasts
                if (lVar.podcastList.isEmpty()) {
                    lVar.frameEmpty.setVisibility(8)
                    lVar.recyclerView.setVisibility(8)
                    lVar.progressBar.setVisibility(0)
                }
            }
        }
    }

    fun release(obj: PooledBuffer) {
        synchronized(target as ArrayDeque<PooledBuffer>) {
            if ((target as ArrayDeque<PooledBuffer>).size < 10) {
                (target as ArrayDeque<PooledBuffer>).offer(obj)
            }
        }
    }

    override fun onHomeLoaded(str: String, str2: String, arrayList: ArrayList<ItemSection>) {
        val fragment = target as FragmentHome
        if (fragment.activity == null) {
            return
        }
        if (str == "1") {
            if (!arrayList.isEmpty()) {
                if (AppConfig.pendingEvents.isEmpty()) {
                    var i = 0
                    while (true) {
                        if (i >= arrayList.size) break
                        val obj = arrayList[i]
                        if (!obj.radios.isEmpty()) {
                            AppConfig.addPendingEvents(obj.radios)
                            try {
                                androidx.appcompat.app.a_2.q().g(AppConfig.pendingEvents[0])
                            } catch (e: Exception) {
                                Log.e("FragmentHome", "Error in postSticky", e)
                            }
                            break
                        }
                        i++
                    }
                }
                fragment.sectionList.addAll(arrayList)
                val bool = true
                if (bool == AppConfig.isHomeAds) {
                    fragment.sectionList.add(ItemSection("100", false, "ads", "ads"))
                }
                val activityDisplay = fragment.activity
                val arrayList2 = fragment.sectionList
                val adapterHome = AdapterHome()
                adapterHome.selectedPosition = 0
                adapterHome.isFirstLoad = bool
                val actionHandler = ActionHandler(adapterHome, 10)
                adapterHome.context = activityDisplay
                adapterHome.sections = arrayList2
                adapterHome.creditManager = CreditManager(activityDisplay, actionHandler)
                adapterHome.sharedPref = SharedPref(activityDisplay as Context?)
                fragment.adapterHome = adapterHome
                fragment.recyclerView.setAdapter(adapterHome)
                fragment.setEmpty()
            } else {
                fragment.errorMsg = fragment.getString(2131951833)
                fragment.setEmpty()
            }
        } else if (str == "-2") {
            Toasty.makeText(fragment.requireActivity(), str2, Toast.LENGTH_SHORT)
        } else {
            fragment.errorMsg = fragment.getString(2131951839)
            fragment.setEmpty()
        }
        fragment.progressBar.setVisibility(8)
    }

    override fun onRewardResult(i: Int, bool: Boolean) {
        when (type) {
            12 -> {
                val eVar = target as SectionRewardHandler
                if (bool) {
                    (eVar.adapter as AdapterHome).sharedPref.addCredit(AppConfig.batchSize)
                    val mVar = eVar.adapter as AdapterHome
                    mVar.sharedPref.saveCredit()
                    if (mVar.creditManager.hasCredit()) {
                        val sections = mVar.sections
                        val holder = eVar.holder as RecyclerView.ViewHolder
                        AdapterHome.startPlayback(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as ItemSection).title, (mVar.sections[holder.getAbsoluteAdapterPosition()] as ItemSection).radios)
                        mVar.creditManager.useCredit(i, mVar.context.getString(2131952187))
                        Toast.makeText(mVar.context, "Your Total Credit (" + mVar.sharedPref.getTotalCredit() + ")", Toast.LENGTH_SHORT).show()
                    } else {
                        val context = mVar.context
                        ToastUtil.showRes(context, 2131951827, context, 0)
                    }
                } else {
                    Toast.makeText((eVar.adapter as AdapterHome).context, "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            13 -> {
                val cVar = target as SectionAdHandler
                if (bool) {
                    (cVar.adapter as AdapterHome).sharedPref.addCredit(AppConfig.batchSize)
                    val mVar = cVar.adapter as AdapterHome
                    mVar.sharedPref.saveCredit()
                    if (mVar.creditManager.hasCredit()) {
                        val sections = mVar.sections
                        val holder = cVar.holder as RecyclerView.ViewHolder
                        AdapterHome.startPlayback(i, "home-" + (sections[holder.getAbsoluteAdapterPosition()] as ItemSection).title, (mVar.sections[holder.getAbsoluteAdapterPosition()] as ItemSection).radios)
                        mVar.creditManager.useCredit(i, mVar.context.getString(2131952187))
                        Toast.makeText(mVar.context, "Your Total Credit (" + mVar.sharedPref.getTotalCredit() + ")", Toast.LENGTH_SHORT).show()
                    } else {
                        val context = mVar.context
                        ToastUtil.showRes(context, 2131951827, context, 0)
                    }
                } else {
                    Toast.makeText((cVar.adapter as AdapterHome).context, "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            23 -> {
                val hVar = target as StationsRewardHandler
                if (bool) {
                    hVar.fragment.sharedPref.addCredit(AppConfig.batchSize)
                    val stations = hVar.fragment
                    stations.sharedPref.saveCredit()
                    stations.startPlayback(i)
                    Toast.makeText(stations.requireActivity(), "Your Total Credit (" + stations.sharedPref.getTotalCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(hVar.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            26 -> {
                val oVar = target as EpisodesRewardHandler
                if (bool) {
                    oVar.fragment.sharedPref.addCredit(AppConfig.batchSize)
                    val episodes = oVar.fragment
                    episodes.sharedPref.saveCredit()
                    episodes.startPlayback(i)
                    Toast.makeText(episodes.requireActivity(), "Your Total Credit (" + episodes.sharedPref.getTotalCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(oVar.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val sVar = target as LatestRewardHandler
                if (bool) {
                    sVar.fragment.sharedPref.addCredit(AppConfig.batchSize)
                    val latest = sVar.fragment
                    latest.sharedPref.saveCredit()
                    FragmentLatest.startPlayback(latest, i)
                    Toast.makeText(latest.requireActivity(), "Your Total Credit (" + latest.sharedPref.getTotalCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(sVar.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun reset() {}

    override fun setValue(obj: Any?, property: PropertyReference<*>, any: Any?) {
        target = if (any != null) WeakReference(any) else null
    }

    // Encodes the value with its type and expiry time, then writes it through the raw JSON storage
    fun storeValue(storedValue: PersistedValue, j: Long, errorSink: ErrorSink): Boolean {
        val prefixKey = "stored_value_" + storedValue.key
        val str_val = if (storedValue is StringValue || storedValue is IntegerValue || storedValue is BooleanValue || storedValue is DoubleValue) {
            storedValue.storedData
        } else if (storedValue is UrlValue || storedValue is ColorValue) {
            storedValue.storedData.toString()
        } else {
            throw UnmatchedCaseException(2)
        }

        val timeExpire = j * 1000 + System.currentTimeMillis()
        val jSONObject = JSONObject()
        jSONObject.put("expiration_time", timeExpire)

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

        val entries = StdlibBridge.listOfSingle(RawEntry(prefixKey, jSONObject))
        val repository = (target as LazyValue<*>).value as RawJsonRepository

        for (record in entries) {
            repository.cache.put(record.id, record)
        }

        val database = repository.database
        val executor = database.executor as StatementExecutor
        val collector = ReplaceStatements(3, executor, entries)
        val collected = ArrayList<Statement>()
        collector.invoke(collected)
        val statements = collected.toTypedArray()
        val result = (executor.driver as SqlDriver).execute(1, *statements)
        val receivedData = ArrayList<Any?>()
        receivedData.addAll(RawJsonRepository.collectErrors(result.errors as ArrayList<*>))
        for (item in receivedData) {
            errorSink.report(item as StorageException)
        }
        return receivedData.isEmpty()
    }

    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val safetyClient = target as RecaptchaTokenHandler
        if (!successful) {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " +
                    Preconditions.checkNotNull(task.exception).message +
                    "\n\n Failing open with a fake token."
            )
            return safetyClient.proceedWithToken("NO_RECAPTCHA")
        }
        return safetyClient.proceedWithToken(task.result as String)
    }
}
