/*
 * Runs radio playback as an Android service that owns one ExoPlayer, kept in a static field so
 * other code can reach it through static helpers. Intents arrive in onStartCommand, which handles
 * the play, toggle, previous, next, stop, seek and sleep-timer actions. Play builds one media
 * source per entry of AppConfig.playQueue, seeks to AppConfig.queuePosition and prepares. The
 * player's callbacks come back here and become sticky EventBus events for the screens; the first
 * ready state also builds the media notification. Shared state lives in AppConfig and the static
 * fields, and onCreate must run before any action touches the player.
 */
package lantevik.voxradio.activity;

import lantevik.voxradio.R;
import org.greenrobot.eventbus.EventBus;
import app.actions.ActivityRef;
import app.ads.ItemListener;
import app.misc.ImageLoader;
import app.ui.callbacks.BackgroundTask;
import app.ui.callbacks.MediaControlReceiver;
import app.ui.callbacks.PlaybackTimer;

import playback.FocusChangeListener;
import playback.NotificationListener;
import playback.PhoneStateReceiver;
import playback.PlaylistResolver;

import model.RadioItem;
import model.MetadataItem;

import div.core.BufferEvent;

import utils.AppDatabaseHelper;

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
import android.util.Log;
import android.widget.Toast;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerNotificationManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import lantevik.voxradio.utils.receiver.MediaButtonIntentReceiver;

/**
 * Registered as its own Player.Listener in onCreate. Only onIsPlayingChanged,
 * onPlaybackStateChanged and onPlayerError act; every other callback here is empty.
 */
public class PlayerService extends IntentService implements Player.Listener {

    /**
     * Null before onCreate and after stop or onDestroy. isPlaying and getCurrentPosition check for
     * null; togglePlayPause and the action handlers expect a player to exist.
     */
    public static ExoPlayer exoPlayer;
    /**
     * Set to the running service in onCreate. refreshState reads it to reach the notification
     * manager.
     */
    public static PlayerService playerService;

    /**
     * True from the moment a radio is chosen until the player next reaches the ready state.
     * onPlaybackStateChanged uses it so the current radio is posted and the notification task runs
     * once per change, not on every ready state.
     */
    public Boolean isNewSong = false;
    /**
     * Set only for buffering that happens after playback has started, so the next ready state
     * knows to post the matching "buffering" false event.
     */
    public Boolean isBuffering = false;
    public final NotificationListener notificationListener;
    public AudioManager audioManager;
    public ComponentName componentName;
    /**
     * Last bitmap decoded by getBitmapFromURL. It is handed to artworkLoader only when both are
     * non-null.
     */
    public Bitmap artwork;
    public MediaSession mediaSession;
    public PowerManager.WakeLock wakeLock;
    /**
     * Replaced at the start of each startNewSong, before setMediaSources reads it, so every
     * rebuilt playlist uses the current user agent and redirect settings.
     */
    public DefaultHttpDataSource.Factory dataSourceFactory;
    public ItemListener networkHelper;
    public AppDatabaseHelper dbHelper;
    public ImageLoader sharedPref;
    public final ActivityRef descriptionAdapter;
    public final PhoneStateReceiver phoneStateReceiver;
    public final MediaControlReceiver noisyReceiver;
    public final FocusChangeListener focusChangeListener;
    public PlayerNotificationManager playerNotificationManager;
    public MediaControlReceiver notificationReceiver;
    /**
     * At most one timer is kept. The start-timer action cancels and replaces it, and the
     * stop-timer action cancels it and sets it back to null.
     */
    public PlaybackTimer sleepTimer;
    /**
     * Stays null until something sets it; getBitmapFromURL skips the callback while it is null.
     */
    public PlayerNotificationManager.BitmapCallback artworkLoader;

    /**
     * Builds the helpers that only need a reference to this service. Context-bound objects
     * (database, preferences, audio manager) are created in onCreate, because a service has no
     * context while its constructor runs.
     */
    public PlayerService() {
        super(null);
        this.notificationListener = new NotificationListener(this);
        this.descriptionAdapter = new ActivityRef(this, 8);
        this.phoneStateReceiver = new PhoneStateReceiver();
        this.noisyReceiver = new MediaControlReceiver(this, 0);
        this.focusChangeListener = new FocusChangeListener(this, 0);
    }

    public static PlayerService getInstance() {
        // This makes a detached instance with no context when none is set yet; onCreate assigns
        // the running service.
        if (playerService == null) {
            playerService = new PlayerService();
        }
        return playerService;
    }

    /**
     * Reports whether the player is set to play, not whether audio is heard. It is true while
     * buffering with playWhenReady set, and false when no player exists.
     */
    public static Boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    /**
     * Returns 0 when no player exists, so callers need no null check.
     */
    public static long getCurrentPosition() {
        if (exoPlayer == null) {
            return 0L;
        }
        return exoPlayer.getCurrentPosition();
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
            playerService.artwork = BitmapFactory.decodeStream(inputStream);
            if (playerService.artworkLoader != null && playerService.artwork != null) {
                playerService.artworkLoader.onBitmap(playerService.artwork);
            }
        } catch (IOException e) {
            Log.e("PlayerService", "Error getBitmapFromURL", e);
        }
    }

    /**
     * Posts a blank MetadataItem and then a "playicon" BufferEvent. Both are sticky, so a screen
     * that subscribes later still gets the latest play state. Failures are only logged.
     */
    public static void changePlayPause(Boolean isPlaying) {
        try {
            EventBus.getDefault().postSticky(new MetadataItem("", "", null));
            EventBus.getDefault().postSticky(new BufferEvent(isPlaying, "playicon"));
        } catch (Exception e) {
            Log.e("PlayerService", "Error changePlayPause", e);
        }
    }

    /**
     * Records the current queue item only when AppConfig.enabled is set and the queue is not
     * empty. An item whose isPremium is FALSE is always recorded. Premium items, and items whose
     * isPremium is null (because FALSE.equals(null) is false), are recorded only for subscribers.
     * A queuePosition outside the queue throws, and the exception is caught and logged.
     */
    public final void addToRecent() {
        try {
            if (Boolean.TRUE.equals(AppConfig.enabled && !AppConfig.playQueue.isEmpty())) {
                if (Boolean.FALSE.equals(AppConfig.playQueue.get(AppConfig.queuePosition).isPremium)) {
                    dbHelper.addToRecent(AppConfig.playQueue.get(AppConfig.queuePosition).id);
                } else if (sharedPref.isSubscribed()) {
                    dbHelper.addToRecent(AppConfig.playQueue.get(AppConfig.queuePosition).id);
                }
            }
        } catch (Exception e) {
            Log.e("PlayerService", "Error addToRecent", e);
        }
    }

    /**
     * Redraws the notification only while AppConfig.sessionActive is TRUE and the notification
     * manager has been built; in every other case it does nothing.
     */
    public static void refreshState() {
        if (Boolean.TRUE.equals(AppConfig.sessionActive)) {
            if (playerService != null && playerService.playerNotificationManager != null) {
                playerService.playerNotificationManager.invalidate();
            }
        }
    }

    /**
     * False also clears the shown metadata with a blank MetadataItem before the "buffer" event;
     * true posts only the event.
     */
    public static void changeBuffer(Boolean isBuffer) {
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
        // Adds one source per queue entry, in queue order, so window index n is queue index n.
        // This is what lets seekTo(queuePosition) select a radio.
        ArrayList<MediaSource> mediaSources = new ArrayList<>();
        for (RadioItem itemRadio : AppConfig.playQueue) {
            MediaMetadata metadata = new MediaMetadata.Builder()
                    .setTitle(itemRadio.title)
                    .setSubtitle(itemRadio.categoryName)
                    .setDescription("Media description for item " + itemRadio.title)
                    .build();
            String url = itemRadio.streamUrl;
            // Tested first because ".m3u8" also contains ".m3u". For example, "host/live.m3u8"
            // goes to HLS, while "host/list.m3u" fails this test and the next one and reaches the
            // m3u branch.
            boolean isHls = url.contains(".m3u8");
            MediaSource mediaSource;
            if (isHls) {
                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).setMediaMetadata(metadata).build();
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            } else if (!url.contains(".m3u") && !url.contains("yp.shoutcast.com/sbin/tunein-station.m3u?id=")) {
                if (!url.contains(".pls") && !url.contains("listen.pls?sid=")
                        && !url.contains("yp.shoutcast.com/sbin/tunein-station.pls?id=")) {
                    MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).setMediaMetadata(metadata).build();
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                } else {
                    // The playlist is read when the player loads it; one that names no stream ends in
                    // onPlayerError.
                    MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).setMediaMetadata(metadata).build();
                    mediaSource = new ProgressiveMediaSource.Factory(PlaylistResolver.resolving(dataSourceFactory, "pls")).createMediaSource(mediaItem);
                }
            } else {
                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).setMediaMetadata(metadata).build();
                mediaSource = new ProgressiveMediaSource.Factory(PlaylistResolver.resolving(dataSourceFactory, "m3u")).createMediaSource(mediaItem);
            }
            mediaSources.add(mediaSource);
        }
        // Replaces the whole playlist. startNewSong seeks and prepares afterwards, so no index is
        // chosen here.
        exoPlayer.setMediaSources(mediaSources);
    }

    /**
     * Moves queuePosition one step with wraparound, then plays if the new radio is allowed. With 5
     * radios, next from 4 gives 0 and previous from 0 gives 4. An empty queue only logs an error.
     */
    public final void navigateRadio(boolean isNext) {
        isNewSong = true;
        // Shows the loading state at once, before the player reports buffering.
        changeBuffer(isNewSong);
        int position = AppConfig.queuePosition;
        int size = AppConfig.playQueue.size();
        if (size > 0) {
            if (isNext) {
                AppConfig.queuePosition = (position + 1) % size;
            } else {
                AppConfig.queuePosition = (position > 0) ? position - 1 : size - 1;
            }
            // isNewSong is true here, so this tests whether isSubscribed() is TRUE; subscribers
            // play any radio. The next test is a match only when isPremium is TRUE, so radios with
            // a null flag play as free ones.
            if (isNewSong.equals(sharedPref.isSubscribed())) {
                playRadio();
            } else if (isNewSong.equals(AppConfig.playQueue.get(AppConfig.queuePosition).isPremium)) {
                // Premium radios play only while reward credit remains, otherwise skip on
                if (sharedPref.getRewardCredit() > 0) {
                    // Each premium play uses one credit. For example, a credit of 1 allows one
                    // premium radio, and the next premium radio is skipped.
                    sharedPref.decreaseRewardCredit();
                    playRadio();
                } else if (AppConfig.playQueue.stream().anyMatch(radio -> !Boolean.TRUE.equals(radio.isPremium))) {
                    // Skips on, in the direction of travel, to the next radio that can play.
                    navigateRadio(isNext);
                } else {
                    // Every radio is premium and no credit remains: nothing can play. Stopped, not only
                    // paused: the caller's seek would reach a ready state, which turns playing on again.
                    exoPlayer.setPlayWhenReady(false);
                    exoPlayer.stop();
                    // Clears isNewSong and posts buffering false in one step, so the loading state
                    // does not stay on.
                    changeBuffer(isNewSong = false);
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
        // afterwards by the caller's seek (onStartCommand, or the ended state).
        if (exoPlayer.getCurrentTimeline().getWindowCount() != 0) {
            exoPlayer.setPlayWhenReady(true);
        } else {
            startNewSong();
        }
    }

    /**
     * Starts the radio at queuePosition. It marks a new song and shows buffering, rebuilds the
     * data source, decides whether the playlist must be rebuilt, then seeks, prepares, plays and
     * records the radio in recent history. Any exception is logged and leaves the player as it
     * was.
     */
    public final void startNewSong() {
        isNewSong = true;
        changeBuffer(isNewSong);
        refreshState();
        try {
            DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
                    .setKeepPostFor302Redirects(true)
                    .setUserAgent(Util.getUserAgent(getApplicationContext(), "VoxRadioApp"));
            this.dataSourceFactory = factory;
            boolean needsRebuild;
            // A changed queue always forces a rebuild; otherwise only an empty timeline does.
            if (AppConfig.queueChanged) {
                needsRebuild = true;
            } else {
                needsRebuild = exoPlayer.getCurrentTimeline().getWindowCount() == 0;
            }
            // isNewSong is true here, so this branch runs when no rebuild was forced. The playlist
            // is kept unless queuePosition lies past its last window. For example, with 3 windows
            // a position of 3 rebuilds it and a position of 2 keeps it.
            if (!isNewSong.equals(needsRebuild)) {
                if (AppConfig.queuePosition >= exoPlayer.getCurrentTimeline().getWindowCount()) {
                    setMediaSources();
                }
            } else {
                setMediaSources();
            }
            // C.TIME_UNSET asks for the window's default start position instead of a fixed offset.
            exoPlayer.seekTo(AppConfig.queuePosition, C.TIME_UNSET);
            // Starts loading the selected window. It is needed after a stop or an error, when the
            // player sits idle.
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            addToRecent();
        } catch (Exception e) {
            Log.e("PlayerService", "Error startNewSong", e);
        }
    }

    /**
     * Flips playWhenReady and reports the new value, so screens and notification follow a toggle
     * made from any caller.
     */
    public static void togglePlayPause() {
        exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
        changePlayPause(exoPlayer.getPlayWhenReady());
        refreshState();
    }

    @Override
    public final void onCreate() {
        // Assigned first, so static helpers such as refreshState reach this instance during the
        // rest of setup.
        playerService = this;
        this.networkHelper = new ItemListener(getApplicationContext());
        this.dbHelper = new AppDatabaseHelper(getApplicationContext());
        this.sharedPref = new ImageLoader(getApplicationContext());
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = audioManager;
        audioManager.requestAudioFocus(this.focusChangeListener, 3, 1);
        this.componentName = new ComponentName(getPackageName(), MediaButtonIntentReceiver.class.getName());
        this.audioManager.registerMediaButtonEventReceiver(this.componentName);
        try {
            // A failure here is only logged, so the player and session are still created.
            registerReceiver(this.phoneStateReceiver, new IntentFilter("android.intent.action.PHONE_STATE"));
            registerReceiver(this.noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        } catch (Exception e) {
            Log.e("PlayerService", "Error registering receivers", e);
        }
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        ExoPlayer.Builder others = new ExoPlayer.Builder(getApplicationContext(), renderersFactory);
        // The builder can be used only once; build() checks that.
        exoPlayer = others.build();
        exoPlayer.addListener(this);
        // A partial wake lock keeps the CPU running with the screen off. Because it is not
        // reference counted, a single release frees it however many times it was acquired.
        this.wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        this.wakeLock.setReferenceCounted(false);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build();
        // Audio focus is handled by this service itself (focusChangeListener).
        exoPlayer.setAudioAttributes(audioAttributes, false);
        MediaSession session = new MediaSession(this, getResources().getString(R.string.app_name));
        this.mediaSession = session;
        session.setActive(true);
        // Receives the notification's action broadcasts. On API 33 and up it is registered with
        // RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach it.
        MediaControlReceiver broadCasts = new MediaControlReceiver(this, 1);
        this.notificationReceiver = broadCasts;
        if (Build.VERSION.SDK_INT >= 33) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("androidx.media3.ui.notification.prev");
            intentFilter.addAction("androidx.media3.ui.notification.next");
            intentFilter.addAction("androidx.media3.ui.notification.next");
            intentFilter.addAction("androidx.media3.ui.notification.stop");
            registerReceiver(broadCasts, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction("androidx.media3.ui.notification.prev");
            intentFilter2.addAction("androidx.media3.ui.notification.next");
            intentFilter2.addAction("androidx.media3.ui.notification.next");
            intentFilter2.addAction("androidx.media3.ui.notification.stop");
            registerReceiver(broadCasts, intentFilter2);
        }
        // onStartCommand is overridden without calling super, so intents are handled on the main
        // thread and never reach onHandleIntent.
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        // The first stage drops audio focus, receivers and the foreground notification. The second
        // stage releases the session, the player, the notification receiver, the wake lock and the
        // database. A failure in one stage is logged and the other stage still runs.
        try {
            refreshState();
            AppConfig.playbackStarted = false;
            try {
                this.audioManager.abandonAudioFocus(this.focusChangeListener);
                this.audioManager.unregisterMediaButtonEventReceiver(this.componentName);
                unregisterReceiver(this.phoneStateReceiver);
                unregisterReceiver(this.noisyReceiver);
            } catch (Exception e) {
                Log.e("PlayerService", "Error onDestroy", e);
            }
            // Passing true also removes the notification.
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
        try {
            this.mediaSession.release();
            if (exoPlayer != null) {
                exoPlayer.release();
                // Cleared so static helpers report no player instead of using a released one.
                exoPlayer = null;
            }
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

    /**
     * Switches the sleep timer off in settings if it was on, then stops and releases the player,
     * drops audio focus and receivers, and stops the service. The three try blocks are
     * independent, so a failure in one does not skip the others.
     */
    public final void stop(Intent intent) {
        try {
            Boolean isOn = true;
            new ImageLoader(this);
            SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_apps_settings", 0);
            sharedPreferences.edit();
            // Reads the stored "isTimerOn" flag. When no value is stored, the default of false
            // leaves the timer settings untouched.
            if (isOn.equals(sharedPreferences.getBoolean("isTimerOn", false))) {
                sharedPref.setSleepTime(false, 0L, 0);
            }
            AppConfig.playbackStarted = false;
            exoPlayer.setPlayWhenReady(false);
            changePlayPause(false);
            exoPlayer.stop();
            exoPlayer.release();
            // Cleared so isPlaying and getCurrentPosition report stopped after release.
            exoPlayer = null;
            refreshState();
        } catch (Exception e) {
            Log.e("PlayerService", "Error stop", e);
        }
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
                    // Without a network, queuePosition stays as it is and only a toast is shown.
                    if (this.networkHelper.isNetworkAvailable()) {
                        navigateRadio(false);
                        // Applies the index that navigateRadio chose; playRadio alone leaves the
                        // player on its current window.
                        exoPlayer.seekTo(AppConfig.queuePosition, C.TIME_UNSET);
                        return 1;
                    }
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.err_internet_not_connected), 0).show();
                    return 1;
                case "action.ACTION_NEXT":
                    if (this.networkHelper.isNetworkAvailable()) {
                        navigateRadio(true);
                        exoPlayer.seekTo(AppConfig.queuePosition, C.TIME_UNSET);
                        return 1;
                    }
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.err_internet_not_connected), 0).show();
                    return 1;
                case "action.ACTION_STOP":
                    stop(intent);
                    return 1;
                case "action.ACTION_SEEKTO":
                    // A missing "seekto" value reads as 0, so the current radio seeks to its
                    // start. Missing extras throw, and the outer catch swallows the exception.
                    long seekTo = intent.getExtras().getLong("seekto");
                    // Throws when no player exists, which the outer catch turns into a silent
                    // return.
                    exoPlayer.getClass();
                    exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), (int) seekTo);
                    return 1;
                case "action.ACTION_START_TIMER":
                    SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPref.getSecondary();

                    // sleepTime is an absolute wall-clock time in milliseconds. For example, a
                    // value stored as now + 600000 gives a 600000 ms timer, and a missing value of
                    // 0 gives a negative duration.
                    long sleepTime = sharedPreferences.getLong("sleepTime", 0);
                    long timeRemaining = sleepTime - System.currentTimeMillis();
                    // A previous timer is cancelled before it is replaced.
                    if (this.sleepTimer != null) {
                        this.sleepTimer.cancel();
                    }
                    this.sleepTimer = new PlaybackTimer(this, timeRemaining);
                    this.sleepTimer.start();

                    return 1;
                case "action.ACTION_STOP_TIMER":
                    // Cancelled and cleared, so the next start-timer action creates a fresh timer.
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

    /**
     * When the app's task is removed, foreground status is dropped only if the player is not set
     * to play, so a playing radio keeps its notification. With no player, the exception is logged.
     */
    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        try {
            if (!exoPlayer.getPlayWhenReady()) {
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
    public final void onEvents(Player player, Player.Events events) {

    }

    /**
     * Also posts the play icon state on every change.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        changePlayPause(isPlaying);
        if (isPlaying) {
            if (!this.wakeLock.isHeld()) {
                // Each acquire lasts at most 60000 ms. The isHeld check prevents a second acquire
                // while one is still active.
                this.wakeLock.acquire(60000L);
            }
        } else {
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
            // The notification is redrawn only on pause or stop; onPlaybackStateChanged handles
            // the playing side.
            refreshState();
        }
    }

    /**
     * Deprecated combined callback. State changes are handled in onPlaybackStateChanged instead.
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public final void onCues(List list) {

    }

    @Override
    public final void onCues(CueGroup cuesWithTiming) {

    }

    /**
     * Stream metadata is not read here. The blank MetadataItem events are the only metadata this
     * class posts.
     */
    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {

    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // 3: ready, 2: buffering, 4: ended
        if (i == 3) {
            // Every entry into the ready state turns playing on, even when playWhenReady was false
            // before.
            exoPlayer.setPlayWhenReady(true);
            // First ready state after a radio change: it clears the flag, marks playback as
            // started, hides the loading state and posts the current RadioItem as a sticky event
            // for the screens.
            if (Boolean.TRUE.equals(isNewSong)) {
                isNewSong = false;
                AppConfig.playbackStarted = true;
                changeBuffer(isNewSong);
                EventBus.getDefault().postSticky(AppConfig.playQueue.get(AppConfig.queuePosition));
                // Built once, on the first ready state of the service. Later radios only run the
                // background task again.
                if (this.playerNotificationManager == null) {
                    String string = getResources().getString(R.string.app_name);
                    ActivityRef adapter = this.descriptionAdapter;
                    // From API 26 a notification needs a channel. The channel is created before
                    // the builder, using the app name as both id and name.
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        NotificationChannel channel = new NotificationChannel(string, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                        channel.setDescription(getString(R.string.app_name));
                        notificationManager.createNotificationChannel(channel);
                    }
                    PlayerNotificationManager manager = new PlayerNotificationManager.Builder(this, 1, string, adapter)
                            .setNotificationListener(this.notificationListener)
                            .build();
                    this.playerNotificationManager = manager;
                    manager.setPlayer(exoPlayer);
                    manager.setPriority(2);
                    manager.setUseNextAction(true);
                    manager.setUsePreviousAction(true);
                    manager.setUseFastForwardAction(false);
                    manager.setUseRewindAction(false);
                    manager.setUseNextActionInCompactView(true);
                    manager.setUsePreviousActionInCompactView(true);
                    manager.setUseStopAction(true);
                    manager.setUsePlayPauseActions(true);
                    // Links the notification to this service's media session.
                    manager.setMediaSessionToken(this.mediaSession.getSessionToken());
                    new BackgroundTask(this, 0).execute(null);
                } else {
                    new BackgroundTask(this, 0).execute(null);
                }
            }
            // Ends a buffering spell that began after playback started. For example, ready, then
            // buffering, then ready posts "buffering" true and then false.
            if (AppConfig.playbackStarted && this.isBuffering) {
                this.isBuffering = false;
                EventBus.getDefault().postSticky(new BufferEvent(this.isBuffering, "buffering"));
            }
        } else if (i == 2) {
            // Before the first playback, loading is shown through the "buffer" event from
            // changeBuffer, so only later buffering posts "buffering".
            if (Boolean.TRUE.equals(AppConfig.playbackStarted)) {
                this.isBuffering = true;
                EventBus.getDefault().postSticky(new BufferEvent(this.isBuffering, "buffering"));
            }
        } else if (i == 4) {
            // An ended stream moves on to the next radio with wraparound, like the next action but
            // without a network check.
            navigateRadio(true);
            exoPlayer.seekTo(AppConfig.queuePosition, C.TIME_UNSET);
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {

    }

    /**
     * Turns errorCode into its constant name for a toast, then pauses and posts not-buffering and
     * paused states. Codes that no branch lists show "custom error code" when at least 1000000 and
     * "invalid error code" otherwise. For example, 2001 matches no if, passes through the defaults
     * of the first two switches, and becomes "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED".
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        String str;
        int i = error.errorCode;
        // Codes tested in this chain and again in the switches below map to the same names, so the
        // first match decides.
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
        // Playing is turned off, but the failed radio keeps its place in the playlist and
        // queuePosition stays the same.
        exoPlayer.setPlayWhenReady(playWhenReady);
        changeBuffer(playWhenReady);
        changePlayPause(playWhenReady);
        refreshState();
    }

    /**
     * Error changes are not tracked; only onPlayerError acts on failures.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {

    }

    @Override
    public final void onPositionDiscontinuity(int i) {

    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {

    }

    /**
     * Window changes are not tracked. queuePosition changes only through navigateRadio.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {

    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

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

    /**
     * Timeline changes are not watched; startNewSong and playRadio read the window count directly
     * when they need it.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {

    }

    @Override
    public final void onTracksChanged(Tracks tracks) {

    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {

    }
}
