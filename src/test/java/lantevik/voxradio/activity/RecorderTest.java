package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.settings.AppConfig;
import model.SongItem;
import player.PlayerManager;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

    @After
    public void stopPlayer() {
        TestEnvironment.stopPlayer();
    }

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** The player records the playing station; the recorder (from the drawer) lists the file, plays it and shows the storage. */
    @Test
    public void listsAndPlaysWhatThePlayerRecorded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MainActivity main = Screens.main();
        Screens.play();
        main.findViewById(R.id.btn_repeat_now).performClick();
        assertEquals("Recording started", ShadowToast.getTextOfLatestToast());
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/" + main.getString(R.string.app_name));
        TestEnvironment.idleUntil(() -> folder.list() != null && folder.list().length > 0 && folder.listFiles()[0].length() > 0);
        assertTrue(AppConfig.recording);
        // The stand-in's stream ends: the recording is finished and handed to the media scanner.
        TestEnvironment.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())));
        main.findViewById(R.id.btn_repeat_now).performClick();
        assertEquals(false, AppConfig.recording);
        assertEquals("Recording stopped", ShadowToast.getTextOfLatestToast());

        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        RecorderActivity recorder = Screens.open(Screens.drawer(main, R.id.nav_recorder), RecorderActivity.class);
        TestEnvironment.idleUntil(() -> recorder.recorderAdapter != null);
        assertEquals(1, recorder.arrayList.size());
        SongItem song = (SongItem) recorder.arrayList.get(0);
        assertTrue(song.title, song.title.contains("-Recording-"));
        assertTrue(song.size > 0);
        assertTrue(((TextView) recorder.findViewById(R.id.tv_available)).getText().toString().endsWith("Available Storage"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(75, ((ProgressBar) recorder.findViewById(R.id.circular_progress)).getProgress());

        TestEnvironment.idleUntil(() -> false);
        recorder.recycler_view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play).performClick();
        assertEquals(song.id, PlayerManager.player.getCurrentMediaItem().mediaId);
        assertTrue(PlayerManager.player.getPlayWhenReady());
    }
}
