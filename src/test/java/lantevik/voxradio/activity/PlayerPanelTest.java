package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.shawnlin.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.settings.AppConfig;
import dialogs.DialogUtil;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

/** The player panel's buttons while a station plays. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPanelTest {
    PlayerRun run;

    @Before
    public void open() {
        run = new PlayerRun();
    }

    @After
    public void close() {
        run.end();
    }

    Intent started() {
        return shadowOf(run.activity).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheStation() {
        run.tap(0);
        run.click(R.id.btn_share);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Island Pop FM\n\nPop"));
    }

    @Test
    public void menuOpensDriveMode() {
        run.tap(0);
        assertTrue(run.playing());
        run.click(R.id.btn_option);
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        assertEquals(DriveModeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void sleepTimerShowsTimeLeftStopsAndCancels() {
        run.tap(0);
        assertTrue(run.playing());
        run.click(R.id.btn_sleep);
        ((NumberPicker) DialogUtil.dialog.findViewById(R.id.min_picker)).setValue(1);
        DialogUtil.dialog.findViewById(R.id.btn_set).performClick();
        run.deliver();
        assertEquals(View.VISIBLE, run.activity.sleepTimerText.getVisibility());
        assertTrue(run.activity.sleepTimerText.getText().toString().startsWith("00:0"));
        // cancel
        run.click(R.id.btn_sleep);
        DialogUtil.dialog.findViewById(R.id.btn_give_up).performClick();
        run.deliver();
        assertNull(run.service.get().sleepTimer);
        assertEquals(View.GONE, run.activity.sleepTimerText.getVisibility());
        // set again and let it run out
        run.click(R.id.btn_sleep);
        ((NumberPicker) DialogUtil.dialog.findViewById(R.id.min_picker)).setValue(1);
        DialogUtil.dialog.findViewById(R.id.btn_set).performClick();
        run.deliver();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        run.deliver();
        assertNull(PlayerService.exoPlayer);
    }

    @Test
    public void playButtonStaysWhileARadioAfterAnEpisodeHidesTheSeekRow() {
        PodcastsByActivity episodes = RadioByActivityTest.podcast("1", "Island Stories");
        TestEnvironment.idleUntil(() -> episodes.podcasts.size() == 5);
        RadioByActivityTest.tapRow(episodes.podcastsRecyclerView, 0);
        assertTrue(run.playing());
        // Back from the episodes (their screen stops)
        org.greenrobot.eventbus.EventBus.getDefault().unregister(episodes);
        run.tap(0);
        assertTrue(run.playing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(run.activity.playPauseButton.isShown());
        assertFalse(run.activity.songSeekBar.isShown());
        assertTrue(run.activity.ratingBar.isShown());
    }

    @Test
    public void favouriteNeedsSignInThenTheServerAddsIt() {
        Accounts.signIn(Accounts.register("pass1234"), "pass1234", false);
        run.tap(0);
        assertTrue(run.playing());
        run.click(R.id.btn_favourite);
        PlayerRun.await(() -> Boolean.TRUE.equals(AppConfig.playQueue.get(0).favourite));
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingIsSentShownAndReopensWithTheUsersOwn() {
        Accounts.signIn(Accounts.register("pass1234"), "pass1234", false);
        run.tap(8);
        assertTrue(run.playing());
        run.click(R.id.btn_rate);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("", ((EditText) sheet.findViewById(R.id.et_rating_message)).getText().toString());
        ((android.widget.RatingBar) sheet.findViewById(R.id.rb_rating)).setRating(4);
        ((EditText) sheet.findViewById(R.id.et_rating_message)).setText("Great beats");
        sheet.findViewById(R.id.btn_rating_submit).performClick();
        assertTrue(PlayerRun.await(() -> "4".equals(AppConfig.playQueue.get(8).userRate)));
        assertEquals("Great beats", AppConfig.playQueue.get(8).userMessage);
        assertEquals(Float.parseFloat(AppConfig.playQueue.get(8).rating), run.activity.ratingBar.getRating(), 0f);
        // Opened after the next start (the list brings no rate of the user's): the server's rate and comment
        AppConfig.playQueue.get(8).userRate = "0";
        AppConfig.playQueue.get(8).userMessage = "";
        run.click(R.id.btn_rate);
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText comment = sheet.findViewById(R.id.et_rating_message);
        assertTrue(PlayerRun.await(() -> "Great beats".equals(comment.getText().toString())));
        assertEquals(4f, ((android.widget.RatingBar) sheet.findViewById(R.id.rb_rating)).getRating(), 0f);
    }

    @Test
    public void reportIsSent() {
        Accounts.signIn("demo@radio.example", "demo1234", false);
        run.tap(0);
        run.click(R.id.btn_download);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_report)).setText("No sound");
        dialog.findViewById(R.id.btn_report_send).performClick();
        PlayerRun.await(() -> "Report submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Report submitted successfully", ShadowToast.getTextOfLatestToast());
    }
}
