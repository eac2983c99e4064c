package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.misc.ImageLoader;
import app.settings.AppConfig;
import lantevik.voxradio.R;
import model.RadioItem;
import utils.AppDatabaseHelper;

/** PlayerService as the station list and the panel drive it: the stand-in server's Mauritius stations (premium: 6th). */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    PlayerRun run;
    /** The stations the service announced as playing (it posts each once the player is ready), with the player's state then. */
    final List<String> played = new ArrayList<>();

    @Subscribe
    public void onPlaying(RadioItem item) {
        played.add(item.title + (PlayerService.exoPlayer.getPlaybackState() == Player.STATE_READY
                && PlayerService.exoPlayer.getPlayWhenReady() ? " (ready, playing)" : ""));
    }

    @Before
    public void open() {
        run = new PlayerRun();
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        run.end();
    }

    @Test
    public void tappedStationPlays() {
        run.tap(0);
        assertTrue(run.playing());
        assertEquals("Island Pop FM (ready, playing)", played.get(0));
        assertEquals(run.current(), run.activity.stationNameText.getText().toString());
    }

    @Test
    public void playPauseTogglesPlayback() {
        run.tap(0);
        assertTrue(run.playing());
        run.click(R.id.play_pause);
        assertFalse(PlayerService.exoPlayer.getPlayWhenReady());
        run.click(R.id.play_pause);
        assertTrue(PlayerService.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void nextAndPreviousWrapAroundTheQueue() {
        run.tap(9);
        run.click(R.id.btn_next);
        assertEquals(0, AppConfig.queuePosition);
        assertEquals(0, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        run.click(R.id.btn_previous);
        assertEquals(9, AppConfig.queuePosition);
        assertEquals(9, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        assertTrue(run.playing());
        assertEquals("Deep Calm (ready, playing)", played.get(0));
    }

    @Test
    public void seekAndVolumeFromThePanel() {
        run.tap(0);
        assertTrue(run.playing());
        // Paused, so that the position read is the one sought (Robolectric's audio output plays the tone at once).
        run.click(R.id.play_pause);
        run.activity.songSeekBar.setProgress(50);
        shadowOf(run.activity.songSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(run.activity.songSeekBar);
        run.deliver();
        // Half of the three-second tone, in whole seconds.
        long position = PlayerService.exoPlayer.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 1000 && position < 1500);
        run.activity.volumeSeekBar.setProgress(3);
        assertEquals(3, run.activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void notificationActionsMoveAndStop() {
        run.tap(0);
        assertTrue(run.playing());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        int at = AppConfig.queuePosition;
        broadcast("androidx.media3.ui.notification.next");
        assertEquals((at + 1) % 10, AppConfig.queuePosition);
        assertEquals(AppConfig.queuePosition, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        broadcast("androidx.media3.ui.notification.prev");
        assertEquals(at, AppConfig.queuePosition);
        broadcast("androidx.media3.ui.notification.stop");
        assertNull(PlayerService.exoPlayer);
    }

    static void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playlistStationsPlayTheStreamTheyName() {
        run.tap(2);
        assertTrue(run.playing());
        assertEquals("Blue Lagoon Jazz (ready, playing)", played.get(0));
        // What the player reads: each playlist's address (m3u at 2, pls at 6) opens as the stream it names.
        List<String> read = new ArrayList<>();
        PlayerService.exoPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onLoadCompleted(EventTime time, LoadEventInfo info, MediaLoadData data) {
                read.add(info.uri.toString());
            }
        });
        PlayerService.exoPlayer.seekTo(6, 0);
        assertTrue(PlayerRun.await(() -> read.stream().anyMatch(uri -> uri.endsWith("/stream/7.wav"))));
        PlayerService.exoPlayer.seekTo(2, 0);
        assertTrue(PlayerRun.await(() -> read.stream().anyMatch(uri -> uri.endsWith("/stream/3.wav"))));
    }

    @Test
    public void premiumStationTakesACreditOrIsSkipped() {
        ImageLoader prefs = new ImageLoader(RuntimeEnvironment.getApplication());
        run.tap(4);
        run.click(R.id.btn_next);
        assertEquals("Pulse Electronic", run.current());
        // Skipped on in the direction of travel: back over it
        run.click(R.id.btn_previous);
        assertEquals("Morning News 24", run.current());
        prefs.addRewardCredit(1);
        run.click(R.id.btn_next);
        assertEquals("Talk of the Town", run.current());
        assertEquals(0, prefs.getRewardCredit());
    }

    @Test
    public void swipeToAPremiumStationTakesACreditOrSkipsIt() {
        ImageLoader prefs = new ImageLoader(RuntimeEnvironment.getApplication());
        run.tap(4);
        assertTrue(run.playing());
        assertTrue(PlayerRun.await(() -> run.activity.viewPager.getCurrentItem() == 4));
        run.activity.viewPager.setCurrentItem(5);
        run.deliver();
        assertEquals("Pulse Electronic", run.current());
        assertTrue(PlayerRun.await(() -> run.activity.viewPager.getCurrentItem() == 6));
        prefs.addRewardCredit(1);
        run.activity.viewPager.setCurrentItem(5);
        run.deliver();
        assertEquals("Talk of the Town", run.current());
        assertEquals(0, prefs.getRewardCredit());
    }

    @Test
    public void recentListKeepsPlayedFreeStations() {
        run.tap(5);
        run.tap(1);
        assertEquals("2", new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getRecent());
    }

    // ---- faults in the rules the jobs rest on

    @Test
    public void theLastStationsStreamEndingPlaysTheFirst() {
        run.tap(9);
        assertTrue(run.playing());
        PlayerService.exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        assertTrue(PlayerRun.await(() -> PlayerService.exoPlayer.getCurrentMediaItemIndex() != 9
                && PlayerService.exoPlayer.getPlaybackState() != Player.STATE_ENDED));
        assertTrue(PlayerService.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void aSilentPlaylistServerDoesNotHoldTheMainThread() throws Exception {
        run.tap(0);
        assertTrue(run.playing());
        // A playlist server that takes the connection and never answers.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            RadioItem item = AppConfig.playQueue.get(1);
            AppConfig.playQueue.set(1, new RadioItem(item.id, item.categoryId, item.title,
                    "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + silent.getLocalPort() + "/listen.pls",
                    item.imageUrl, item.rating, item.totalRate, item.totalViews, item.categoryName, false, item.favourite));
            long start = System.nanoTime();
            PlayerService.getInstance().setMediaSources();
            assertTrue(System.nanoTime() - start < Duration.ofSeconds(2).toNanos());
        }
    }

    @Test
    public void allPremiumWithoutCreditStopsInsteadOfRecursing() {
        run.tap(0);
        assertTrue(run.playing());
        List<RadioItem> premium = new ArrayList<>();
        for (RadioItem item : AppConfig.playQueue) {
            premium.add(new RadioItem(item.id, item.categoryId, item.title, item.streamUrl, item.imageUrl, item.rating,
                    item.totalRate, item.totalViews, item.categoryName, true, item.favourite));
        }
        AppConfig.playQueue.clear();
        AppConfig.playQueue.addAll(premium);
        run.click(R.id.btn_next);
        assertFalse(PlayerService.exoPlayer.getPlayWhenReady());
        assertEquals(Player.STATE_IDLE, PlayerService.exoPlayer.getPlaybackState());
    }
}
