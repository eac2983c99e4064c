package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** While a station plays, the player's equalizer button opens one bar per band on its audio session; a bar sets its band. */
    @Test
    public void barsSetTheBandsOfThePlayingStation() throws Exception {
        MainActivity main = Screens.main();
        Screens.play();
        EqualizerActivity screen = Screens.open(Screens.click(main, R.id.btn_equalizer), EqualizerActivity.class);
        assertEquals(PlayerService.exoPlayer.getAudioSessionId(), EqualizerActivity.sessionId);
        LinearLayout bands = screen.findViewById(R.id.ll_bands);
        assertEquals(2 * EqualizerActivity.equalizer.getNumberOfBands(), bands.getChildCount());
        SeekBar first = (SeekBar) bands.getChildAt(1);
        short low = EqualizerActivity.equalizer.getBandLevelRange()[0];
        shadowOf(first).getOnSeekBarChangeListener().onProgressChanged(first, 300, true);
        assertEquals(low + 300, EqualizerActivity.equalizer.getBandLevel((short) 0));
    }

    /** Nothing playing: the button only says so. */
    @Test
    public void needsAPlayingStation() throws Exception {
        AppConfig.darkMode = false;
        MainActivity main = Screens.main();
        main.findViewById(R.id.btn_equalizer).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("play a Radio", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.btn_equalizer).isShown());
    }
}
