package lantevik.voxradio.activity;

import org.greenrobot.eventbus.EventBus;
import A0.A_2;
import A0.D_2;
import A0.F_2;
import A0.M;
import A0.N_2;
import A0.T_2;
import A0.d0;
import A0.f_2;
import A0.w_2;
import A0.x_2;
import A0.y_2;
import A0.z_2;

import playback.FocusChangeListener;
import playback.NotificationTask;
import playback.PhoneStateReceiver;
import playback.PlayerReceiver;
import playback.SleepTimer;

import Cb.O_2;

import F0.m_2;

import H0.B_2;

import J2.k_2;

import K0.b_2;

import model.RadioItem;
import model.MetadataItem;

import M0.p_2;

import div.core.BufferEvent;

import utils.AppDatabaseHelper;
import app.ads.ItemListener;

import S0.J_2;

import prefs.SharedPref;

import app.settings.AppConfig;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.o_2;
import android.util.Log;
import android.widget.Toast;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;

import com.android.billingclient.api.s_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import lantevik.voxradio.utils.receiver.MediaButtonIntentReceiver;

import p4.E_2;
import p4.G_2;
import p4.a0_2;

import q5.c_2;

import t2.l_2;

public class PlayerService extends IntentService implements M {

    public static B_2 exoPlayer;
    public static PlayerService playerService;

    public Boolean isNewSong = false;
    public Boolean isBuffering = false;
    public final c_2 notificationListener;
    public AudioManager audioManager;
    public ComponentName componentName;
    public Bitmap bitmap;
    public o_2 mediaSession;
    public PowerManager.WakeLock wakeLock;
    public m_2 dataSourceFactory;
    public ItemListener networkHelper;
    public AppDatabaseHelper dbHelper;
    public SharedPref sharedPref;
    public final f_2 descriptionAdapter;
    public final PhoneStateReceiver phoneStateReceiver;
    public final PlayerReceiver noisyReceiver;
    public final FocusChangeListener focusChangeListener;
    public K1.e_2 playerNotificationManager;
    public PlayerReceiver notificationReceiver;
    public SleepTimer sleepTimer;
    public O_2 bitmapCallback;

    public PlayerService() {
        super(null);
        this.notificationListener = new c_2(this, 7);
        this.descriptionAdapter = new f_2(this, 8);
        this.phoneStateReceiver = new PhoneStateReceiver();
        this.noisyReceiver = new PlayerReceiver(this, 0);
        this.focusChangeListener = new FocusChangeListener(this, 0);
    }

    public static PlayerService getInstance() {
        // This makes a detached instance with no context when none is set yet; nothing here ever
        // assigns playerService.
        if (playerService == null) {
            playerService = new PlayerService();
        }
        return playerService;
    }

    public static Boolean isPlaying() {
        // When no player exists this reports false rather than throwing.
        return exoPlayer != null && exoPlayer.A();
    }

    public static long getCurrentPosition() {
        // The position is 0 when no player exists.
        if (exoPlayer == null) {
            return 0L;
        }
        return exoPlayer.z();
    }

    public static void getBitmapFromURL(PlayerService playerService, String str) {
        try {
            URL url = new URL(str);
            InputStream inputStream;
            if (str.contains("https://")) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.connect();
                inputStream = httpsURLConnection.getInputStream();
            } else {
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                inputStream = httpURLConnection.getInputStream();
            }
            // The bitmap is decoded and stored even when no callback is waiting, so a later
            // notification can reuse it.
            playerService.bitmap = BitmapFactory.decodeStream(inputStream);
            // Bitmap message 2 is posted to the notification handler only when both the callback
            // and a decoded image exist.
            if (playerService.bitmapCallback != null && playerService.bitmap != null) {
                ((K1.e_2) playerService.bitmapCallback.d).f.obtainMessage(2, playerService.bitmapCallback.c, -1, playerService.bitmap).sendToTarget();
            }
        } catch (IOException e) {
            Log.e("PlayerService", "Error getBitmapFromURL", e);
        }
    }

    public static void changePlayPause(Boolean isPlaying) {
        try {
            EventBus.getDefault().postSticky(new MetadataItem("", "", null));
            EventBus.getDefault().postSticky(new BufferEvent(isPlaying, "playicon"));
        } catch (Exception e) {
            Log.e("PlayerService", "Error changePlayPause", e);
        }
    }

    public final void addToRecent() {
        try {
            // Recent history is recorded only when it is enabled and the list has entries; playPos
            // is then assumed to be in range.
            if (Boolean.TRUE.equals(AppConfig.enabled && !AppConfig.pendingEvents.isEmpty())) {
                // Free radios are always recorded, while premium ones are recorded only for
                // subscribers.
                if (Boolean.FALSE.equals(AppConfig.pendingEvents.get(AppConfig.sessionCount).isPremium)) {
                    dbHelper.addToRecent(AppConfig.pendingEvents.get(AppConfig.sessionCount).id);
                } else if (sharedPref.isSubscribed()) {
                    dbHelper.addToRecent(AppConfig.pendingEvents.get(AppConfig.sessionCount).id);
                }
            }
        } catch (Exception e) {
            Log.e("PlayerService", "Error addToRecent", e);
        }
    }

    public static void refreshState() {
        // The refresh runs only when refresh is enabled.
        if (Boolean.TRUE.equals(AppConfig.sessionActive)) {
            k_2.d();
        }
    }

    public static void changeBuffer(Boolean isBuffer) {
        // Metadata is cleared only when buffering ends.
        if (Boolean.FALSE.equals(isBuffer)){
            EventBus.getDefault().postSticky(new MetadataItem("", "", null));
        }
        EventBus.getDefault().postSticky(new BufferEvent(isBuffer, "buffer"));
    }

    @Override
    public final void onHandleIntent(Intent intent) {

    }

    // Builds one media source per radio: HLS for .m3u8, resolved m3u/pls playlists, progressive otherwise
    public final void setMediaSources() {
        ArrayList mediaSources = new ArrayList<>();
        for (RadioItem itemRadio : AppConfig.pendingEvents) {
            androidx.media3.common.c_2 metadataBuilder = new androidx.media3.common.c_2();
            metadataBuilder.a = itemRadio.title;
            metadataBuilder.f = itemRadio.subtitle;
            metadataBuilder.g = "Media description for item " + itemRadio.title;
            F_2 metadata = new F_2(metadataBuilder);
            String url = itemRadio.url;
            // The .m3u8 check runs before the .m3u check, because ".m3u" is also a substring of
            // ".m3u8".
            boolean isHls = url.contains(".m3u8");
            z_2 localConfiguration = null;
            S0.a_2 mediaSource;
            if (isHls) {
                f4.e_2 clippingBuilder = new f4.e_2();
                E_2 emptyEntries = G_2.c;
                a0_2 subtitles = a0_2.g;
                List streamKeys = Collections.emptyList();
                x_2 liveBuilder = new x_2();
                A_2 requestMetadata = A_2.a;
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    // The very negative constant is the unset-time marker, so no live offset is
                    // forced here.
                    localConfiguration = new z_2(uri, streamKeys, subtitles, -9223372036854775807L);
                }
                w_2 clipping = new w_2(clippingBuilder);
                y_2 liveConfiguration = new y_2(liveBuilder);
                D_2 mediaItem = new D_2("", clipping, localConfiguration, liveConfiguration, metadata, requestMetadata);
                m_2 httpFactory = dataSourceFactory;
                HlsMediaSource$Factory hlsFactory = new HlsMediaSource$Factory(httpFactory);
                // This throws a NullPointerException when the URI could not be built, and the
                // catch in startNewSong then logs it.
                localConfiguration.getClass();
                if (hlsFactory.b == null) {
                    hlsFactory.b = new L0.c_2();
                }
                L0.c_2 extractorFactory = hlsFactory.b;
                extractorFactory.b = hlsFactory.c;
                p_2 playlistParserFactory = hlsFactory.d;
                List keys = localConfiguration.c;
                // A playlist filter is wrapped around the parser only when stream keys are given;
                // here the list is always empty.
                if (!keys.isEmpty()) {
                    playlistParserFactory = new l_2(false, playlistParserFactory, keys);
                }
                hlsFactory.g.b(mediaItem);
                K0.g_2 drmSessionManager = K0.g_2.a;
                hlsFactory.e.getClass();
                Object trackerFactory = M0.c_2.q;
                f4.e_2 loadErrorPolicy = hlsFactory.h;
                Ib.x_2 hlsDataSourceFactory = hlsFactory.a;
                M0.c_2 playlistTracker = new M0.c_2(hlsDataSourceFactory, loadErrorPolicy, playlistParserFactory);
                P4.e_2 compositeFactory = hlsFactory.f;
                long timestampOffset = hlsFactory.k;
                boolean allowChunkless = hlsFactory.i;
                int metadataType = hlsFactory.j;
                mediaSource = new L0.m_2(mediaItem, hlsDataSourceFactory, extractorFactory, compositeFactory, drmSessionManager, loadErrorPolicy, playlistTracker, timestampOffset, allowChunkless, metadataType);
            } else if (!url.contains(".m3u") && !url.contains("yp.shoutcast.com/sbin/tunein-station.m3u?id=")) {
                if (!url.contains(".pls") && !url.contains("listen.pls?sid=")
                        && !url.contains("yp.shoutcast.com/sbin/tunein-station.pls?id=")) {
                    f4.e_2 clippingBuilder = new f4.e_2();
                    E_2 emptyEntries = G_2.c;
                    a0_2 subtitles = a0_2.g;
                    List streamKeys = Collections.emptyList();
                    x_2 liveBuilder = new x_2();
                    A_2 requestMetadata = A_2.a;
                    Uri uri = Uri.parse(url);
                    if (uri != null) {
                        localConfiguration = new z_2(uri, streamKeys, subtitles, -9223372036854775807L);
                    }
                    w_2 clipping = new w_2(clippingBuilder);
                    y_2 liveConfiguration = new y_2(liveBuilder);
                    D_2 mediaItem = new D_2("", clipping, localConfiguration, liveConfiguration, metadata, requestMetadata);
                    m_2 httpFactory = dataSourceFactory;
                    b1.l_2 extractorsFactory = new b1.l_2();
                    R4.B_2 extractorFactory = new R4.B_2(extractorsFactory, 2);
                    f4.e_2 loadErrorPolicy = new f4.e_2();
                    localConfiguration.getClass();
                    K0.g_2 drmSessionManager = K0.g_2.a;
                    mediaSource = new J_2(mediaItem, httpFactory, extractorFactory, drmSessionManager, loadErrorPolicy);
                } else {
                    // When the playlist cannot be resolved, streamUrl is null, no local
                    // configuration is made, and the later getClass call throws.
                    String streamUrl = s_2.H(url, "pls");
                    f4.e_2 clippingBuilder = new f4.e_2();
                    E_2 emptyEntries = G_2.c;
                    a0_2 subtitles = a0_2.g;
                    List streamKeys = Collections.emptyList();
                    x_2 liveBuilder = new x_2();
                    A_2 requestMetadata = A_2.a;
                    Uri uri;
                    if (streamUrl == null) {
                        uri = null;
                    } else {
                        uri = Uri.parse(streamUrl);
                    }
                    if (uri != null) {
                        localConfiguration = new z_2(uri, streamKeys, subtitles, -9223372036854775807L);
                    }
                    w_2 clipping = new w_2(clippingBuilder);
                    y_2 liveConfiguration = new y_2(liveBuilder);
                    D_2 mediaItem = new D_2("", clipping, localConfiguration, liveConfiguration, metadata, requestMetadata);
                    m_2 httpFactory = dataSourceFactory;
                    b1.l_2 extractorsFactory = new b1.l_2();
                    R4.B_2 extractorFactory = new R4.B_2(extractorsFactory, 2);
                    b_2 drmProvider = new b_2(0);
                    f4.e_2 loadErrorPolicy = new f4.e_2();
                    localConfiguration.getClass();
                    drmProvider.b(mediaItem);
                    K0.g_2 drmSessionManager = K0.g_2.a;
                    mediaSource = new J_2(mediaItem, httpFactory, extractorFactory, drmSessionManager, loadErrorPolicy);
                }
            } else {
                String streamUrl = s_2.H(url, "m3u");
                f4.e_2 clippingBuilder = new f4.e_2();
                E_2 emptyEntries = G_2.c;
                a0_2 subtitles = a0_2.g;
                List streamKeys = Collections.emptyList();
                x_2 liveBuilder = new x_2();
                A_2 requestMetadata = A_2.a;
                Uri uri;
                if (streamUrl == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(streamUrl);
                }
                if (uri != null) {
                    localConfiguration = new z_2(uri, streamKeys, subtitles, -9223372036854775807L);
                }
                w_2 clipping = new w_2(clippingBuilder);
                y_2 liveConfiguration = new y_2(liveBuilder);
                D_2 mediaItem = new D_2("", clipping, localConfiguration, liveConfiguration, metadata, requestMetadata);
                m_2 httpFactory = dataSourceFactory;
                b1.l_2 extractorsFactory = new b1.l_2();
                R4.B_2 extractorFactory = new R4.B_2(extractorsFactory, 2);
                b_2 drmProvider = new b_2(0);
                f4.e_2 loadErrorPolicy = new f4.e_2();
                localConfiguration.getClass();
                drmProvider.b(mediaItem);
                K0.g_2 drmSessionManager = K0.g_2.a;
                mediaSource = new J_2(mediaItem, httpFactory, extractorFactory, drmSessionManager, loadErrorPolicy);
            }
            mediaSources.add(mediaSource);
        }
        // The whole playlist is replaced at once, which resets whatever the player had queued
        // before.
        exoPlayer.M(mediaSources);
    }

    public final void navigateRadio(boolean isNext) {
        // The buffering flag is raised before the index moves, so listeners see a loading state
        // even when the list turns out to be empty.
        isNewSong = true;
        changeBuffer(isNewSong);
        int position = AppConfig.sessionCount;
        int size = AppConfig.pendingEvents.size();
        // With an empty list nothing moves and nothing plays; only an error is logged.
        if (size > 0) {
            if (isNext) {
                // Stepping forward wraps modulo the list size, so with size 5 next from 4 goes to
                // 0.
                AppConfig.sessionCount = (position + 1) % size;
            } else {
                // Stepping back from index 0 wraps to the last entry, so with size 5 previous from
                // 0 goes to 4.
                AppConfig.sessionCount = (position > 0) ? position - 1 : size - 1;
            }
            // isNewSong was set to true just above, so this compares the subscription flag against
            // true: subscribers play any radio without spending credit.
            if (isNewSong.equals(sharedPref.isSubscribed())) {
                playRadio();
            } else if (isNewSong.equals(AppConfig.pendingEvents.get(AppConfig.sessionCount).isPremium)) {
                // Premium radios play only while reward credit remains, otherwise skip ahead
                if (sharedPref.getRewardCredit() > 0) {
                    sharedPref.useRewardCredit();
                    playRadio();
                } else {
                    // This recursion ends only once a radio can play. If every entry is premium
                    // and no credit remains, it never finds one and keeps recursing.
                    navigateRadio(true);
                }
            } else {
                playRadio();
            }
        } else {
            Log.e("PlayerService", "Playlist is empty. Cannot navigate to the next radio.");
        }
    }

    public final void playRadio() {
        // A non-empty timeline only resumes playback. The index set by navigation is applied
        // afterwards by the caller through the seek in onStartCommand.
        if (exoPlayer.x().p() != 0) {
            exoPlayer.N(true);
        } else {
            startNewSong();
        }
    }

    public final void startNewSong() {
        isNewSong = true;
        changeBuffer(isNewSong);
        refreshState();
        try {
            // A new data source factory is made on every start, and setMediaSources reads it, so
            // it has to be assigned before any rebuild.
            m_2 factory = new m_2();
            factory.b = true;
            factory.c = true;
            factory.h = D0.G_2.C(getApplicationContext(), "VoxRadioApp");
            this.dataSourceFactory = factory;
            boolean needsRebuild;
            if (AppConfig.premium) {
                needsRebuild = true;
            } else {
                needsRebuild = exoPlayer.x().p() == 0;
            }
            // Sources are always rebuilt when a radio was newly added or the timeline is empty.
            // Otherwise they are rebuilt only when playPos has run past the loaded timeline.
            if (!isNewSong.equals(needsRebuild)) {
                if (AppConfig.sessionCount >= exoPlayer.x().p()) {
                    setMediaSources();
                }
            } else {
                setMediaSources();
            }
            // The seek must come after the sources are set, since playPos indexes the list that
            // was just loaded.
            exoPlayer.k(AppConfig.sessionCount, -9223372036854775807L, false);
            exoPlayer.G();
            exoPlayer.N(true);
            // Recent history is written only after playback has been requested, and only once the
            // factory and sources have not thrown.
            addToRecent();
        } catch (Exception e) {
            Log.e("PlayerService", "Error startNewSong", e);
        }
    }

    public static void togglePlayPause() {
        // Play and pause flip based on the player's current state, and this throws when exoPlayer
        // is null, for example after stop.
        exoPlayer.N(!exoPlayer.A());
        changePlayPause(exoPlayer.A());
        refreshState();
    }

    @Override
    public final void onCreate() {
        this.networkHelper = new ItemListener(getApplicationContext());
        this.dbHelper = new AppDatabaseHelper(getApplicationContext());
        this.sharedPref = new SharedPref(getApplicationContext());
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = audioManager;
        // Audio focus is requested once per service creation and released in onDestroy or stop.
        audioManager.requestAudioFocus(this.focusChangeListener, 3, 1);
        this.componentName = new ComponentName(getPackageName(), MediaButtonIntentReceiver.class.getName());
        this.audioManager.registerMediaButtonEventReceiver(this.componentName);
        try {
            registerReceiver(this.phoneStateReceiver, new IntentFilter("android.intent.action.PHONE_STATE"));
            registerReceiver(this.noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        } catch (Exception e) {
            Log.e("PlayerService", "Error registering receivers", e);
        }
        new X0.f_2(this);
        H0.o_2 others = new H0.o_2(getApplicationContext());
        // The builder can be used only once; the check fails if it was already built, and then it
        // is marked as built.
        D0.o_2.h(!others.v);
        others.v = true;
        exoPlayer = new B_2(others);
        exoPlayer.n.a(this);
        this.wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // With reference counting off, a single release always frees the lock however many times
        // it was acquired.
        this.wakeLock.setReferenceCounted(false);
        A0.g_2 audioAttributes = new A0.g_2(2);
        exoPlayer.L(audioAttributes);
        o_2 session = new o_2(this, getResources().getString(2131951714));
        this.mediaSession = session;
        ((android.support.v4.media.session.k_2) session.c).a.setActive(true);
        // Any callback already on the session ends in a thrown null, so the list is expected to be
        // empty at this point.
        Iterator it = ((ArrayList) this.mediaSession.d).iterator();
        if (it.hasNext()) {
            G0.e_2.z(it.next());
            throw null;
        }
        PlayerReceiver broadCasts = new PlayerReceiver(this, 1);
        this.notificationReceiver = broadCasts;
        // From API 33, receivers must be registered through a helper that declares how they are
        // exported.
        if (Build.VERSION.SDK_INT >= 33) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("androidx.media3.ui.notification.prev");
            intentFilter.addAction("androidx.media3.ui.notification.next");
            // The next action is added twice here, but an IntentFilter match is the same either
            // way.
            intentFilter.addAction("androidx.media3.ui.notification.next");
            intentFilter.addAction("androidx.media3.ui.notification.stop");
            A2.a_2.x(this, broadCasts, intentFilter);
        } else {
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction("androidx.media3.ui.notification.prev");
            intentFilter2.addAction("androidx.media3.ui.notification.next");
            intentFilter2.addAction("androidx.media3.ui.notification.next");
            intentFilter2.addAction("androidx.media3.ui.notification.stop");
            registerReceiver(broadCasts, intentFilter2);
        }
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        try {
            refreshState();
            AppConfig.darkMode = false;
            try {
                this.audioManager.abandonAudioFocus(this.focusChangeListener);
                this.audioManager.unregisterMediaButtonEventReceiver(this.componentName);
                unregisterReceiver(this.phoneStateReceiver);
                unregisterReceiver(this.noisyReceiver);
            } catch (Exception e) {
                Log.e("PlayerService", "Error onDestroy", e);
            }
            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            try {
                Log.e("PlayerService", "Error onDestroy", e);
            } catch (Exception logError) {
                Log.e("PlayerService", "Error onDestroy", logError);
                super.onDestroy();
                return;
            }
        }
        // The notification receiver, wake lock and database are released even if the first block
        // failed, unless logging itself threw.
        try {
            unregisterReceiver(this.notificationReceiver);
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
            this.dbHelper.close();
        } catch (Exception e) {
            Log.e("PlayerService", "Error onDestroy", e);
        }
        super.onDestroy();
    }

    public final void stop(Intent intent) {
        try {
            Boolean isOn = true;
            new Ib.k_2(this);
            SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_apps_settings", 0);
            sharedPreferences.edit();
            // An active sleep timer is cleared so that it does not fire after playback has
            // stopped.
            if (isOn.equals(sharedPreferences.getBoolean("isTimerOn", false))) {
                sharedPref.setSleepTime(false, 0L, 0);
            }
            AppConfig.darkMode = false;
            exoPlayer.N(false);
            changePlayPause(false);
            exoPlayer.Q();
            exoPlayer.H();
            // The static player is cleared after release, so static helpers called later see no
            // player.
            exoPlayer = null;
            refreshState();
        } catch (Exception e) {
            Log.e("PlayerService", "Error stop", e);
        }
        // Receivers are unregistered here as well as in onDestroy; a second unregister throws and
        // is caught there.
        try {
            this.audioManager.abandonAudioFocus(this.focusChangeListener);
            this.audioManager.unregisterMediaButtonEventReceiver(this.componentName);
            unregisterReceiver(this.phoneStateReceiver);
            unregisterReceiver(this.noisyReceiver);
        } catch (Exception e) {
            Log.e("PlayerService", "Error Receiver AudioManager", e);
        }
        try {
            stopService(intent);
            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            Log.e("PlayerService", "Error stop", e);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Every path returns 1 so that the service is restarted after being killed.
        if (intent == null) {
            return 1;
        }
        try {
            String action = intent.getAction();
            if (action == null) {
                return 1;
            }
            switch (action) {
                case "action.ACTION_PLAY":
                    startNewSong();
                    return 1;
                case "action.ACTION_TOGGLE":
                    togglePlayPause();
                    return 1;
                case "action.ACTION_PREVIOUS":
                    if (this.networkHelper.isNetworkAvailable()) {
                        navigateRadio(false);
                        // The seek follows navigation so the player lands on the new playPos, even
                        // when only a resume happened.
                        exoPlayer.k(AppConfig.sessionCount, -9223372036854775807L, false);
                        return 1;
                    }
                    Toast.makeText(getApplicationContext(), getResources().getString(2131951827), 0).show();
                    return 1;
                case "action.ACTION_NEXT":
                    if (this.networkHelper.isNetworkAvailable()) {
                        navigateRadio(true);
                        exoPlayer.k(AppConfig.sessionCount, -9223372036854775807L, false);
                        return 1;
                    }
                    Toast.makeText(getApplicationContext(), getResources().getString(2131951827), 0).show();
                    return 1;
                case "action.ACTION_STOP":
                    stop(intent);
                    return 1;
                case "action.ACTION_SEEKTO":
                    // This throws if the intent has no extras; the outer catch swallows the error.
                    long seekTo = intent.getExtras().getLong("seekto");
                    exoPlayer.getClass();
                    // The position is narrowed to int, so values above about 24.8 days in
                    // milliseconds wrap negative.
                    exoPlayer.k(exoPlayer.t(), (int) seekTo, false);
                    return 1;
                case "action.ACTION_START_TIMER":
                    SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPref.getSecondary();

                    long sleepTime = sharedPreferences.getLong("sleepTime", 0);
                    // The remaining time can come out negative when the stored deadline has
                    // already passed.
                    long timeRemaining = sleepTime - System.currentTimeMillis();
                    // A previous timer is overwritten without being cancelled, so it keeps
                    // running.
                    this.sleepTimer = new SleepTimer(this, timeRemaining);
                    this.sleepTimer.start();

                    return 1;
                case "action.ACTION_STOP_TIMER":
                    CountDownTimer countDownTimer = this.sleepTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        this.sleepTimer = null;
                    }

                    return 1;
            }
        } catch (Exception ignored) {
            return 1;
        }
        return 1;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        try {
            // The foreground state is dropped only while paused, so swiping the task away keeps
            // live playback running.
            if (!exoPlayer.A()) {
                stopForeground(true);
            }
        } catch (Exception e) {
            Log.e("PlayerService", "Error onTaskRemoved", e);
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {

    }

    @Override
    public final void onEvents(A0.O_2 player, A0.L_2 events) {

    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        changePlayPause(isPlaying);
        if (isPlaying) {
            if (!this.wakeLock.isHeld()) {
                // The wake lock times out after 60000 ms, which is one minute, and is not
                // re-acquired while playing continues, because isHeld stays true until then.
                this.wakeLock.acquire(60000L);
            }
        } else {
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
            refreshState();
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onAudioAttributesChanged(A0.g_2 audioAttributes) {

    }

    @Override
    public final void onAvailableCommandsChanged(A0.K_2 availableCommands) {

    }

    @Override
    public final void onCues(List list) {

    }

    @Override
    public final void onCues(C0.c_2 cuesWithTiming) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {

    }

    @Override
    public final void onPlaybackParametersChanged(A0.J_2 playbackParameters) {

    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // 3: ready, 2: buffering, 4: ended
        if (i == 3) {
            exoPlayer.getClass();
            // Play is forced again on every ready state, which overrides a pause that came while
            // the player was buffering.
            exoPlayer.N(true);
            // Per-song setup, such as clearing buffering, publishing the radio and setting up the
            // notification, runs only on the first ready after a new song.
            if (Boolean.TRUE.equals(isNewSong)) {
                isNewSong = false;
                AppConfig.darkMode = true;
                changeBuffer(isNewSong);
                EventBus.getDefault().postSticky(AppConfig.pendingEvents.get(AppConfig.sessionCount));
                // The notification manager is built once and reused for later songs.
                if (this.playerNotificationManager == null) {
                    String string = getResources().getString(2131951714);
                    f_2 adapter = this.descriptionAdapter;
                    if (D0.G_2.a >= 26) {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        notificationManager.getClass();
                        A2.a_2.q();
                        NotificationChannel channel = A2.a_2.c(string, getString(2131951714));
                        channel.setDescription(getString(2131951714));
                        notificationManager.createNotificationChannel(channel);
                    }
                    K1.e_2 manager = new K1.e_2(this, string, adapter, this.notificationListener);
                    this.playerNotificationManager = manager;
                    // Attach the player to the notification manager on the main looper
                    B_2 player = exoPlayer;
                    // The notification manager must be attached on the main thread, and the
                    // player's looper must be the main looper too.
                    D0.o_2.h(Looper.myLooper() == Looper.getMainLooper());
                    boolean isMainLooper;
                    if (player != null) {
                        isMainLooper = player.t == Looper.getMainLooper();
                    } else {
                        isMainLooper = true;
                    }
                    D0.o_2.c(isMainLooper);
                    A0.O_2 currentPlayer = manager.q;
                    if (currentPlayer != player) {
                        Cb.K_2 playerListener = manager.i;
                        if (currentPlayer != null) {
                            ((B_2) currentPlayer).I(playerListener);
                            if (player == null) {
                                manager.d();
                            }
                        }
                        manager.q = player;
                        if (player != null) {
                            player.n.a(playerListener);
                            Handler handler = manager.f;
                            if (!handler.hasMessages(1)) {
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }
                    // Each setter calls b() only when the value actually changes, which avoids
                    // extra notification rebuilds.
                    if (manager.H != 2) {
                        manager.H = 2;
                        manager.b();
                    }
                    if (!manager.A) {
                        manager.A = true;
                        manager.b();
                    }
                    if (manager.z) {
                        manager.z = false;
                        manager.b();
                    }
                    if (manager.y) {
                        manager.y = false;
                        manager.b();
                    }
                    if (!manager.v) {
                        manager.v = true;
                        manager.b();
                    }
                    if (!manager.u) {
                        manager.u = true;
                        manager.b();
                    }
                    if (!manager.C) {
                        manager.C = true;
                        manager.b();
                    }
                    if (!manager.x) {
                        manager.x = true;
                        manager.b();
                    }
                    if (!manager.w) {
                        manager.w = true;
                        manager.b();
                    }
                    MediaSessionCompat$Token token = ((android.support.v4.media.session.k_2) this.mediaSession.c).b;
                    MediaSession.Token sessionToken = (MediaSession.Token) token.c;
                    // The session token is compared with Objects.equals, so a null token is
                    // handled on either side.
                    if (!Objects.equals(manager.t, sessionToken)) {
                        manager.t = sessionToken;
                        manager.b();
                    }
                    new NotificationTask(this, 0).g(null);
                } else {
                    new NotificationTask(this, 0).g(null);
                }
            }
            // The buffering indicator is cleared only after a first play has happened.
            if (AppConfig.darkMode && this.isBuffering) {
                this.isBuffering = false;
                EventBus.getDefault().postSticky(new BufferEvent(this.isBuffering, "buffering"));
            }
        } else if (i == 2) {
            // Buffering is announced only after playback has started once, so the first load shows
            // the new-song spinner instead.
            if (Boolean.TRUE.equals(AppConfig.darkMode)) {
                this.isBuffering = true;
                EventBus.getDefault().postSticky(new BufferEvent(this.isBuffering, "buffering"));
            }
        } else if (i == 4) {
            // When a stream ends, playback moves on to the next radio, using the same premium and
            // credit rules as the next button.
            navigateRadio(true);
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {

    }

    @Override
    public final void onPlayerError(A0.I_2 error) {
        String str;
        int i = error.b;
        // Codes below 1000000 that are not in this list are logged as invalid, and codes of
        // 1000000 and above are logged as custom.
        if (i == -100) {
            str = "ERROR_CODE_DISCONNECTED";
        } else if (i == -2) {
            str = "ERROR_CODE_INVALID_STATE";
        } else if (i == 7000) {
            str = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
        } else if (i == 7001) {
            str = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
        } else if (i == 1000) {
            str = "ERROR_CODE_UNSPECIFIED";
        } else if (i == 1001) {
            str = "ERROR_CODE_REMOTE_ERROR";
        } else if (i == 1002) {
            str = "ERROR_CODE_BEHIND_LIVE_WINDOW";
        } else if (i == 1003) {
            str = "ERROR_CODE_TIMEOUT";
        } else if (i == 1004) {
            str = "ERROR_CODE_FAILED_RUNTIME_CHECK";
        } else if (i == 2006) {
            str = "ERROR_CODE_IO_NO_PERMISSION";
        } else if (i == 2008) {
            str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
        } else if (i == 6003) {
            str = "ERROR_CODE_DRM_CONTENT_ERROR";
        } else if (i == 6005) {
            str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
        } else if (i == 6007) {
            str = "ERROR_CODE_DRM_DEVICE_REVOKED";
        } else {
            switch (i) {
                case -110:
                    str = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                    break;
                case -109:
                    str = "ERROR_CODE_END_OF_PLAYLIST";
                    break;
                case -108:
                    str = "ERROR_CODE_SETUP_REQUIRED";
                    break;
                case -107:
                    str = "ERROR_CODE_SKIP_LIMIT_REACHED";
                    break;
                case -106:
                    str = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                    break;
                case -105:
                    str = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                    break;
                case -104:
                    str = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                    break;
                case -103:
                    str = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                    break;
                case -102:
                    str = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                    break;
                default:
                    switch (i) {
                        case -6:
                            str = "ERROR_CODE_NOT_SUPPORTED";
                            break;
                        case -4:
                            str = "ERROR_CODE_PERMISSION_DENIED";
                            break;
                        case -3:
                            str = "ERROR_CODE_BAD_VALUE";
                            break;
                        case -2:
                            str = "ERROR_CODE_INVALID_STATE";
                            break;
                        default:
                            switch (i) {
                                case 2000:
                                    str = "ERROR_CODE_IO_UNSPECIFIED";
                                    break;
                                case 2001:
                                    str = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                    break;
                                case 2002:
                                    str = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                    break;
                                case 2003:
                                    str = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                    break;
                                case 2004:
                                    str = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                    break;
                                case 2005:
                                    str = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                    break;
                                case 2006:
                                    str = "ERROR_CODE_IO_NO_PERMISSION";
                                    break;
                                case 2007:
                                    str = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                    break;
                                case 2008:
                                    str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                    break;
                                default:
                                    switch (i) {
                                        case 3001:
                                            str = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                            break;
                                        case 3002:
                                            str = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                            break;
                                        case 3003:
                                            str = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                            break;
                                        case 3004:
                                            str = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                            break;
                                        default:
                                            switch (i) {
                                                case 4001:
                                                    str = "ERROR_CODE_DECODER_INIT_FAILED";
                                                    break;
                                                case 4002:
                                                    str = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                    break;
                                                case 4003:
                                                    str = "ERROR_CODE_DECODING_FAILED";
                                                    break;
                                                case 4004:
                                                    str = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                    break;
                                                case 4005:
                                                    str = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                    break;
                                                case 4006:
                                                    str = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                    break;
                                                default:
                                                    switch (i) {
                                                        case 5001:
                                                            str = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                            break;
                                                        case 5002:
                                                            str = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                            break;
                                                        case 5003:
                                                            str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                            break;
                                                        case 5004:
                                                            str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                            break;
                                                        default:
                                                            switch (i) {
                                                                case 6000:
                                                                    str = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                    break;
                                                                case 6001:
                                                                    str = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                    break;
                                                                case 6002:
                                                                    str = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                    break;
                                                                case 6003:
                                                                    str = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                    break;
                                                                case 6004:
                                                                    str = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                    break;
                                                                case 6005:
                                                                    str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                    break;
                                                                case 6006:
                                                                    str = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                    break;
                                                                case 6007:
                                                                    str = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                    break;
                                                                case 6008:
                                                                    str = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                    break;
                                                                default:
                                                                    if (i >= 1000000) {
                                                                        str = "custom error code";
                                                                    } else {
                                                                        str = "invalid error code";
                                                                    }
                                                                    break;
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }
        Toast.makeText(getApplicationContext(), "Failed : " + str, 0).show();
        Boolean playWhenReady = false;
        // Any error stops play-when-ready and clears the buffering and playing indicators; no
        // retry is tried.
        exoPlayer.N(playWhenReady);
        changeBuffer(playWhenReady);
        changePlayPause(playWhenReady);
        refreshState();
    }

    @Override
    public final void onPlayerErrorChanged(A0.I_2 error) {

    }

    @Override
    public final void onPositionDiscontinuity(int i) {

    }

    @Override
    public final void onPositionDiscontinuity(N_2 oldPosition, N_2 newPosition, int i) {

    }

    @Override
    public final void onMediaItemTransition(D_2 mediaItem, int i) {

    }

    @Override
    public final void onMediaMetadataChanged(F_2 mediaMetadata) {

    }

    @Override
    public final void onVolumeChanged(float f) {

    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onTimelineChanged(T_2 timeline, int i) {

    }

    @Override
    public final void onTracksChanged(A0.a0_2 tracks) {

    }

    @Override
    public final void onVideoSizeChanged(d0 videoSize) {

    }
}
