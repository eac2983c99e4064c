package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppConfig;
import model.SongItem;
import player.PlayerManager;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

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
        TestEnvironment.idleUntil(() -> AppConfig.outputStream != null);
        assertTrue(AppConfig.loggingReady);
        Thread.sleep(500);
        main.findViewById(R.id.btn_repeat_now).performClick();
        assertEquals(false, AppConfig.loggingReady);

        RecorderActivity recorder = Screens.open(Screens.drawer(main, R.id.nav_recorder), RecorderActivity.class);
        TestEnvironment.idleUntil(() -> recorder.recorderAdapter != null);
        assertEquals(1, recorder.arrayList.size());
        SongItem song = (SongItem) recorder.arrayList.get(0);
        assertTrue(song.title.contains("-Recording-"));
        assertTrue(song.size > 0);
        assertTrue(((TextView) recorder.findViewById(R.id.tv_available)).getText().toString().endsWith("Available Storage"));

        TestEnvironment.idleUntil(() -> false);
        recorder.recycler_view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play).performClick();
        assertEquals(song.id, PlayerManager.player.getCurrentMediaItem().mediaId);
        assertTrue(PlayerManager.player.getPlayWhenReady());
    }
}
