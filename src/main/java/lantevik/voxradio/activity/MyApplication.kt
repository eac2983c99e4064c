/*
 * Sets up app-wide services at process start and shows app-open ads when the app returns to the
 * foreground. onCreate builds the ad manager and preference wrapper, starts analytics, opens and
 * seeds the database, then initializes push, the ad SDKs and, on first open, the theme. The class
 * listens both to each activity's lifecycle and to the whole process: onActivityStarted records
 * which activity to use, and process-level onStart shows the ad on it. onStart and showAd apply
 * the same gate: AppConfig.logEnabled must be on, and a logged-in user whose secondary preferences
 * hold isAds=false gets no ad.
 */
package lantevik.voxradio.activity

import lantevik.voxradio.R
import app.ads.manager.AdManager
import app.settings.AppConfig
import app.misc.ImageLoader
import app.misc.ImageLoader as SharedPref
import utils.AppDatabaseHelper
import app.ads.ItemListener

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.StrictMode
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.nemosofts.Application
import androidx.nemosofts.theme.ThemeEngine

import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal

class MyApplication : Application(), ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    lateinit var adManager: AdManager
    /**
     * Activity that app-open ads are shown on; updated in onActivityStarted only while no ad is on
     * screen.
     */
    var currentActivity: Activity? = null
    lateinit var databaseHelper: AppDatabaseHelper
    lateinit var adPreferences: ImageLoader

    override fun onCreate() {
        super<Application>.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Process-level observer: onStart(owner) fires when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        adManager = AdManager(applicationContext)
        adPreferences = ImageLoader(applicationContext)

        FirebaseAnalytics.getInstance(applicationContext)

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // A failure is only logged; if the constructor throws, databaseHelper stays uninitialized
        // and any later read of it throws.
        try {
            databaseHelper = AppDatabaseHelper(applicationContext)
            databaseHelper.onCreate(databaseHelper.writableDatabase)
            databaseHelper.seedData()
        } catch (e: Exception) {
            Log.e("MyApplication", "Error db", e)
        }

        initOneSignal()

        ItemListener(applicationContext).initAdSdks()

        try {
            SharedPref(applicationContext)
            val prefsAPP = applicationContext.getSharedPreferences("APPLICATION_ID_apps_settings", MODE_PRIVATE)
            prefsAPP.edit()
            // On first launch, follow the system night mode
            if (prefsAPP.getBoolean("firstopen", true)) {
                val themeEngine = ThemeEngine(applicationContext)
                // The mask keeps only the night bits; UI_MODE_NIGHT_UNDEFINED matches neither
                // branch, so the theme is left as is. For example, a device in dark mode with page
                // 0 saved switches to dark mode and page 2.
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        if (themeEngine.getThemePage() != 0) {
                            themeEngine.setThemeMode(false)
                            themeEngine.setThemePage(0)
                        }
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (themeEngine.getThemePage() != 2) {
                            themeEngine.setThemeMode(true)
                            themeEngine.setThemePage(2)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("MyApplication", "Error set theme engine", e)
        }
    }

    override fun setApplicationID(): String {
        return "com.example.streamapp"
    }

    override fun setProductID(): String {
        return "YOUR_PRODUCT_ID"
    }

    private fun initOneSignal(){
        val oneId = getString(R.string.onesignal_app_id)
        OneSignal.initWithContext(this, oneId)
    }

    /**
     * Shows the appOpen ad.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (!AppConfig.logEnabled) {
            return
        }
        if (!AppConfig.isAppOpenAdDisabled) {
            // A missing isAds key defaults to true, so ads are skipped only when a logged-in user
            // has it explicitly set to false.
            if (adPreferences.isLogged()
                && !(adPreferences.secondary as SharedPreferences).getBoolean("isAds", true)) {
                return
            }
            adManager.showAd(currentActivity)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Written as != true so that both false and null record the activity; while an ad is
        // shown, the activity underneath it is kept.
        if (adManager.adShown != true) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so extra dex files are loaded before onCreate runs any
        // code from them.
        MultiDex.install(this)
    }

    fun showAd(activity: Activity) {
        // The isInitialized check lets callers reach this before onCreate has created
        // adPreferences without a crash; only adPreferences is checked, not adManager.
        if (!AppConfig.logEnabled || !::adPreferences.isInitialized) {
            return
        }
        if (adPreferences.isLogged()
            && !(adPreferences.secondary as SharedPreferences).getBoolean("isAds", true)) {
            return
        }
        adManager.showAd(activity)
    }
}
