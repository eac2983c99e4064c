/*
 * Holds process-wide settings and state as public static fields of an abstract class, read and
 * written directly with no locking. Field initializers run in textual order, and the static block
 * at the end runs last. It sets the boxed flags declared without a value to false (sessionActive
 * to true), creates both lists and the counters, and sets lastStatus and lastCode to -1. Fields it
 * leaves alone, such as configReader and the two streams, stay null until assigned elsewhere.
 */
package app.settings;

import R.TypedHolder;

import androidx.appcompat.widget.s1;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import model.RadioItem;

public abstract class AppConfig implements Serializable {
    /**
     * The reference is final, but the list is mutable and shared by every caller; addToPlayQueue
     * appends to it.
     */
    public static final ArrayList<RadioItem> playQueue;
    public static final ArrayList pendingRequests;
    public static TypedHolder configReader;
    public static s1 defaultParams;
    public static FileOutputStream outputStream;
    public static InputStream inputStream;
    public static boolean debugEnabled;
    public static Boolean testMode;
    public static int retryLimit = 10;
    public static Boolean cacheEnabled;
    public static int sampleRate = 1;
    public static String userAgent = "";
    public static String adapterName = "admob";
    public static Boolean logEnabled;
    public static int startCount = 0;
    public static int minSeconds = 5;
    public static int maxSeconds = 6;
    public static int rewardCredit = 5;
    public static String appId = "";
    public static String appName = "";
    public static String appVersion = "";
    public static String sdkVersion = "";
    public static String deviceId = "";
    public static String deviceModel = "";
    public static String osVersion = "";
    public static String locale = "";
    public static String country = "";
    public static String carrier = "";
    public static String networkType = "";
    public static String language = "";
    public static String timezone = "";
    public static String bundleId = "";
    public static String installId = "";
    public static String referrer = "";
    public static String campaign = "";
    public static String source = "";
    public static String medium = "";
    public static String term = "";
    public static String content = "";
    public static String adUnit = "";
    public static String placement = "";
    public static String format = "";
    public static Boolean adsEnabled;
    public static Boolean appOpenAdShown;
    public static Boolean interstitialEnabled;
    public static Boolean rewardedEnabled;
    public static Boolean nativeAdsEnabled;
    public static Boolean videoEnabled;
    public static Boolean pauseOnBackground;
    public static Boolean firstLaunch;
    public static Boolean optedOut;
    public static Boolean consentGiven;
    public static Boolean tracking;
    public static int queuePosition = 0;
    public static Boolean sessionActive;
    public static Boolean queueChanged;
    public static String region = "";
    public static Boolean playbackStarted;
    public static String lastEvent = "";
    public static int priority;
    public static boolean recording = false;
    public static int errorCount = 0;

    /**
     * Five slots, each 0 once the class is initialized.
     */
    public static final int[] counters;
    public static int frameCount = 0;
    /**
     * Both start at -1 from the static block rather than at the default 0.
     */
    public static short lastStatus;
    public static short lastCode;

    public static Boolean enabled = true;

    // Screen flags: set by one screen, read by another
    public static boolean isAppOpen = false;
    public static Boolean isThemeChanged = false;
    public static Boolean nowPlayingChanged = false;
    // Page size of the list screens and the row after which list screens place a native ad
    public static int dataLimit = 15;
    public static int nativeAdPosition = 8;
    // Ad switches and unit ids (empty until the app's details set them)
    public static Boolean isAppOpenAdDisabled = false;
    public static Boolean videoAds = false;
    public static Boolean categoryDetailsBanner = false;
    public static Boolean isInterAd = false;
    public static Boolean isRewardAd = false;
    public static Boolean isHomeAds = false;
    public static String admobNativeId = "";
    public static String applovinNativeId = "";
    public static String applovinInterstitialId = "";
    public static String applovinRewardedId = "";
    public static String androidBanner = "";
    public static String ironSourceAppKey = "";
    public static String unityGameId = "";
    public static String unityBannerId = "";
    public static String yandexBannerId = "";
    public static String wortiseAppId = "";
    public static String wortiseBannerId = "";
    public static String wortiseNativeId = "";
    public static String wortiseInterstitialId = "";
    public static String wortiseRewardedId = "";

    /**
     * Appends the entries in their given order after those already queued. Duplicates are kept,
     * and a null list throws NullPointerException.
     */
    public static void addToPlayQueue(List events) {
        playQueue.addAll(events);
    }

    static {
        // The static block overrides nothing: none of the fields it assigns has an initializer of
        // its own.
        defaultParams = new s1("", "", "", "", "", "", "");
        debugEnabled = false;
        // Autoboxing yields Boolean.FALSE, so every flag set from this variable shares that one
        // instance.
        Boolean off = false;
        testMode = off;
        cacheEnabled = off;
        logEnabled = off;
        adsEnabled = off;
        appOpenAdShown = off;
        interstitialEnabled = off;
        rewardedEnabled = off;
        nativeAdsEnabled = off;
        videoEnabled = off;
        pauseOnBackground = off;
        firstLaunch = off;
        optedOut = off;
        consentGiven = off;
        tracking = off;
        // The only flag in this block that starts true.
        sessionActive = true;
        queueChanged = off;
        playbackStarted = off;
        // playQueue and pendingRequests are final and assigned only here, so neither is null once
        // the class is initialized.
        playQueue = new ArrayList<>();
        priority = 1;
        pendingRequests = new ArrayList();
        counters = new int[] { 0, 0, 0, 0, 0 };
        lastStatus = (short)-1;
        lastCode = (short)-1;
    }
}
