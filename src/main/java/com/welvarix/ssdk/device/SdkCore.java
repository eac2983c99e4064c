package com.welvarix.ssdk.device;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.CacheManager.CacheEntry;
import com.welvarix.ssdk.CacheManager;
import com.welvarix.ssdk.DeviceInfo;
import com.welvarix.ssdk.PlatformState;
import com.welvarix.ssdk.ProgressHideCallback;
import com.welvarix.ssdk.LayoutImageCallback;
import com.welvarix.ssdk.RadioListAdapter;
import com.welvarix.ssdk.ReportScheduler;
import com.welvarix.ssdk.PrefsUtil;
import com.welvarix.ssdk.PlaybackController;
import com.welvarix.ssdk.CellInfo;
import com.welvarix.ssdk.CertUtil;
import com.welvarix.ssdk.AppInfo;
import com.welvarix.ssdk.ProcessInfo;
import com.welvarix.ssdk.TaskRunner;
import com.welvarix.ssdk.FileInfo;
import com.welvarix.ssdk.SensorInfo;
import com.welvarix.ssdk.BatteryInfo;
import com.welvarix.ssdk.AndroidInfo;
import com.welvarix.ssdk.ThreadPool;
import com.startapp.sdk.internal.A_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public class SdkCore {

    private static boolean metaCollected;
    private String userId = null;
    private String token = null;
    private String sessionId = null;
    private String appKey;
    private int channelId;
    private int modeId;
    public Context context;

    private static volatile SdkCore instance = null;
    private static int initState = 1;
    private static CacheEntry cachedConfig;
    private static Map<String, Object> extras;

    private SdkCore(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    /**
     * Double-checked locking on the volatile instance; only the first successful call builds the
     * singleton, and later calls return it without re-reading their arguments. A null return means
     * no instance was built, and getInitState() then gives the reason.
     */
    public static SdkCore initialize(Context context, String appKey, int type, int channelId, int modeId) {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    // With no context given, the current Application is looked up through
                    // ActivityThread by reflection. Any failure there leaves the context null
                    // instead of throwing.
                    if (context == null) {

                        Application application = null;
                        try {
                            Class<?> clazz = Class.forName("android.app.ActivityThread");
                            Method method = clazz.getMethod("currentApplication");
                            application = (Application) method.invoke(null);
                        } catch (Throwable o) {
                        }
                        context = application != null ? application.getApplicationContext() : null;
                    }

                    // Without any context, the state becomes 4 and no instance is made, so a later
                    // call may try again.
                    if (context == null) {
                        initState = 4;
                        return null;
                    }

                    PlatformState.platform = type;
                    // If a cached "nms" entry exists, its status becomes the init state and
                    // start-up stops with a null instance. The entry stays readable through
                    // getCachedConfig().
                    CacheEntry config = CacheManager.load(context, "nms");
                    if (config != null) {
                        initState = config.status;
                        cachedConfig = config;
                        return null;
                    }

                    // These steps run in order. Fields are set before collectEnvInfo reads appKey
                    // and channelId, the iid is sent after the environment metadata, and the state
                    // becomes 0 only once TaskRunner.init has returned.
                    instance = new SdkCore(context, appKey);
                    instance.channelId = channelId;
                    instance.modeId = modeId;
                    instance.collectEnvInfo(context);
                    String iid = instance.readIid(context);
                    instance.sendData(iid);
                    TaskRunner.init(context);
                    initState = 0;

                    // The first TaskRunner run happens on the pool, so initialize() does not wait
                    // for it.
                    ThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            TaskRunner.run(TaskRunner.current());
                        }
                    });
                }
            }
        }
        return instance;
    }

    /**
     * Returns the stored "iid", or makes a random UUID and stores it on first use. The same value
     * then comes back on every later start.
     */
    private String readIid(Context context) {
        String iid = PrefsUtil.getString(context, "iid", "");
        if (TextUtils.isEmpty(iid)) {
            iid = UUID.randomUUID().toString();
            PrefsUtil.putString(context, "iid", iid);
        }
        return iid;
    }

    private void sendData(String iid) {
        if (!TextUtils.isEmpty(iid)) {
            MetaReporter.meta(104, null, iid);
        }
    }

    public static String getAppKey() {
        if (instance != null) {
            return instance.appKey;
        }
        return null;
    }

    public static String getUserId() {
        if (instance != null) {
            return instance.userId;
        }
        return null;
    }

    public static int getInitState() {
        return initState;
    }

    public static SdkCore getInstance() {
        return instance;
    }

    public static CacheEntry getCachedConfig() {
        return cachedConfig;
    }

    /**
     * Reports which names from the "check_clz" extra, split on "//", load as classes in this
     * process. Nothing is sent when the extra is missing, not a String, empty, or when none of the
     * names load.
     */
    public void checkClasses() {
        if (extras != null) {
            Object obj = extras.get("check_clz");
            if (obj instanceof String) {
                String classesString = (String) obj;
                String[] classesArray = null;

                if (!TextUtils.isEmpty(classesString)) {
                    classesArray = classesString.split("//");
                }
                List<String> arrayList = new ArrayList<>();
                if (classesArray != null && classesArray.length > 0) {
                    for (String clazz : classesArray) {
                        try {
                            Class.forName(clazz);
                            arrayList.add(clazz);
                        } catch (ClassNotFoundException e) {
                        }
                    }
                }

                String finalClassString = null;
                if (!arrayList.isEmpty()) {
                    // List.toString gives a bracketed, comma-separated form, for example "[a.B,
                    // c.D]".
                    finalClassString = arrayList.toString();
                }

                if (!TextUtils.isEmpty(finalClassString)) {
                    MetaReporter.meta(159, null, finalClassString);
                }
            }
        }
    }

    /**
     * Setters ignore empty values and repeats of the current value, so each distinct value is
     * reported once and triggers one sync.
     */
    public synchronized void setSessionId(String sessionId) {
        if (TextUtils.isEmpty(sessionId) || sessionId.equals(this.sessionId)) {
            return;
        }
        MetaReporter.meta(111, null, sessionId);
        this.sessionId = sessionId;
        ReportScheduler.sync();
    }

    public synchronized void setToken(String token) {
        if (TextUtils.isEmpty(token) || token.equals(this.token)) {
            return;
        }
        MetaReporter.meta(112, null, token);
        this.token = token;
        ReportScheduler.sync();
    }

    public void scheduleReport() {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                FileInfo.collectFileInfo(SdkCore.this.context);
            }
        });
    }

    /**
     * Here the sync runs before the field is updated. In setSessionId and setToken the field is
     * updated first.
     */
    public synchronized void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId) && !userId.equals(this.userId)) {
            MetaReporter.meta(103, (Object) null, userId);
            ReportScheduler.sync();
            this.userId = userId;
        }
    }

    private void collectEnvInfo(Context context) {
        // The static flag is set only after every key has been sent, so a throw part-way through
        // lets a later instance collect again.
        if (context == null || metaCollected) {
            return;
        }

        try {
            MetaReporter.meta(101, null, "1");
            MetaReporter.meta(102, null, appKey);
            MetaReporter.meta(114, null, channelId);

            // Each lookup below has its own catch, and a failed or null value is sent as "", so
            // one failure does not drop the keys after it.
            MetaReporter.meta(105, null, FileInfo.getStorageState(context) + "");

            String packageName = null;
            try {
                packageName = context.getPackageName();
            } catch (Throwable o) {
            }
            MetaReporter.meta(106, null, (packageName == null) ? "" : packageName.trim());

            String filesDir = null;
            try {
                filesDir = context.getFilesDir().getAbsolutePath();
            } catch (Throwable o) {
            }
            MetaReporter.meta(107, null, (filesDir == null) ? "" : filesDir.trim());

            String appDir = null;
            try {
                appDir = context.getApplicationInfo().sourceDir;
            } catch (Throwable o) {
            }
            MetaReporter.meta(108, null, (appDir == null) ? "" : appDir.trim());

            String externalStorage = null;
            try {
                externalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
            } catch (Throwable o) {
            }
            MetaReporter.meta(109, null, (externalStorage == null) ? "" : externalStorage.trim());

            String dataDir = null;
            try {
                dataDir = Environment.getDataDirectory().getPath();
            } catch (Throwable o) {
            }
            MetaReporter.meta(110, null, (dataDir == null) ? "" : dataDir.trim());

            metaCollected = true;
        } catch (Throwable o) {
        }
    }

    /**
     * Sets the fields directly and reports every value, skipping the empty and duplicate checks
     * that the setters do. Any failure in the start-up calls is swallowed.
     */
    public void configure(String sessionId, String userId, String token, String channelStr) {
        this.userId = userId;
        this.token = token;
        MetaReporter.meta(113, null, sessionId);
        MetaReporter.meta(112, null, token);
        MetaReporter.meta(103, null, userId);
        MetaReporter.meta(111, null, channelStr);
        try {
            RadioListAdapter.reset();
            ReportScheduler.init(context, appKey);
            scheduleTask("CZL-L1st");
        } catch (Throwable e) {
        }
    }

    /**
     * Only the "CZL-L1st" task is delayed, by 10000 ms (10 s); every other name posts with no
     * delay. When there is no handler, the background task and TaskRunner still start.
     */
    public void scheduleTask(String taskName) {
        try {
            long delayed = 0L;
            if ("CZL-L1st".equals(taskName)) {
                delayed = 10000L;
            }

            Handler h = PlaybackController.getInstance().getHandler();
            if (h != null) {
                h.postDelayed(new ScheduledTask(context, taskName), delayed);
            }

            ThreadPool.execute(new BackgroundTask(this));

            TaskRunner.start();
        } catch (Throwable e) {
        }
    }

    /**
     * Dispatches on numeric command codes. The return value depends on the code: a result, null,
     * or "" for codes that reach the end without returning.
     */
    public Object handleCommand(int command, Object param) {
        if (command == 123) {
            return DeviceInfo.readBuildInfo(context);
        }

        if (command == 121) {
            Locale locale;

            // LocaleList exists from API 24 (N). Older releases fall back to the default Locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = A_2.g(LocaleList.getDefault());
            } else {
                locale = Locale.getDefault();
            }

            return locale.getLanguage();

        }

        if (command == 122) {
            String displayName = null;
            try {
                TimeZone timeZone = TimeZone.getDefault();
                displayName = timeZone.getDisplayName(false, TimeZone.SHORT);
            } catch (Throwable e) {
            }
            // If the time zone name cannot be read, execution falls through to the final ""
            // return.
            if (displayName != null) {
                return displayName.trim();
            }
        } else {
            if (command == 126) {
                return BatteryInfo.getBatteryInfo(context);
            }

            // Code 128 deliberately returns "" through the final return.
            if (command == 128) {
            } else {
                if (command == 120) {
                    return SensorInfo.getSensorInfo();
                }
                if (command == 124) {
                    return "[]";
                }

                if (command == 130) {
                    return null;
                }

                if (command == 145) {
                    // The Wi-Fi flag comes first, then the SIM-ready flag. For example, Wi-Fi on
                    // with no ready SIM gives "10".
                    Context context = this.context;
                    StringBuilder sb = new StringBuilder();
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager != null && wifiManager.isWifiEnabled()) {
                        sb.append("1");
                    } else {
                        sb.append("0");
                    }
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                        sb.append("1");
                    } else {
                        sb.append("0");
                    }
                    return sb.toString();
                }
                if (command == 125) {
                    return "";
                }
                if (command == 129) {
                    return AndroidInfo.getAndroidInfo(context);
                }

                if (command == 141) {
                    // The value is -1 when there is no context, the setting is missing, or reading
                    // it fails.
                    int light = -1;
                    if (context != null) {
                        try {
                            light = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, light);
                        } catch (Throwable e) {
                        }
                    }
                    return String.valueOf(light);
                }

                if (command == 131) {
                    return ReportScheduler.getReportState();
                }

                if (command == 132) {
                    scheduleTask((String) param);
                    return null;
                }

                if (command == 134) {
                    String layout = LayoutImageCallback.getInstance(context).getLayout();
                    return layout;
                }

                if (command == 140) {
                    Object hideConfig = ProgressHideCallback.getInstance(context).getHideConfig();
                    return hideConfig;
                }

                if (command == 144) {
                    return ProgressHideCallback.getInstance(context).getHideState();
                }

                // Null extra values are written as "". If extras was never set, iteration throws
                // and the result is "{}".
                if (command == 133) {
                    String extraInfo = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        for (Map.Entry<String, Object> tmp : extras.entrySet()) {
                            if (tmp.getValue() == null) {
                                jsonObject.put(tmp.getKey(), "");
                            } else {
                                jsonObject.put(tmp.getKey(), tmp.getValue());
                            }
                        }
                        extraInfo = jsonObject.toString();
                    } catch (Throwable e) {
                    }
                    if (extraInfo == null) {
                        return "{}";
                    }

                    return extraInfo.trim();
                }

                // Only the first signing signature is used. Any failure in codes 135 and 136
                // returns null.
                try {
                    if (command == 135) {
                        Signature sig = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];
                        return CertUtil.hash(sig.toByteArray());
                    }

                    if (command == 136) {
                        Signature sig = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];
                        return sig.toByteArray();
                    }
                } catch (Throwable e) {
                    return null;
                }

                // A null Android ID falls through to the final "" return, and so does a null
                // resource path under 142.
                if (command == 201) {
                    String androidId = null;

                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } catch (Throwable e) {
                    }
                    if (androidId != null) {
                        return androidId.trim();
                    }
                } else if (command == 142) {
                    String packageResourcePath = null;
                    try {
                        packageResourcePath = context.getPackageResourcePath();
                    } catch (Throwable e) {
                    }
                    if (packageResourcePath != null) {
                        return packageResourcePath.trim();
                    }
                } else if (command != 202) {
                    if (command == 236) {
                        String key = (String) param;
                        String value = null;
                        try {
                            // SystemProperties is reached by reflection. Any failure returns null.
                            Class<?> clz1 = Class.forName("android.os.SystemProperties");
                            Method method = clz1.getDeclaredMethod("get", String.class);
                            value = (String) method.invoke(null, key);

                        } catch (Throwable e) {
                        }

                        return value;
                    }

                    if (command == 143) {
                        return DeviceInfo.readSystemInfo(context);
                    }

                    if (command == 146) {
                        try {
                            return CertUtil.cert();
                        } catch (Throwable e) {
                            return null;
                        }
                    }

                    if (command == 147) {
                        // Defaults to true, and also stays true if the lookup throws. It is false
                        // when there is no launcher activity, or when the first one is in any
                        // state other than default or enabled.
                        boolean enabled = true;
                        try {
                            PackageManager pm = context.getPackageManager();
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.setPackage(context.getPackageName());
                            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
                            if (list != null && !list.isEmpty()) {
                                ResolveInfo ri = list.get(0);
                                if (ri != null) {
                                    ComponentName cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
                                    int state = pm.getComponentEnabledSetting(cn);
                                    if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && state != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                                        enabled = false;
                                    }
                                } else {
                                    enabled = false;
                                }
                            } else {
                                enabled = false;
                            }
                        } catch (Throwable e) {
                        }
                        return enabled;
                    }

                    if (command == 148) {
                        return CellInfo.getCellInfo(context);
                    }

                    if (command == 149) {
                        return AppInfo.getPackageLabel(context);
                    }
                    if (command == 150) {
                        return ProcessInfo.getProcessName();
                    }
                    if (command == 151) {
                        return AppInfo.getInstallTime();
                    }
                    return null;
                }
            }
        }
        return "";
    }

    /**
     * A null map is ignored, so earlier extras are kept. The map is static and shared by all
     * callers.
     */
    public void setExtras(Map<String, Object> extras) {
        if (extras != null) {
            this.extras = extras;
        }
    }

    public void runBackground() {
        ThreadPool.execute(new BackgroundTask(this));
    }
}
