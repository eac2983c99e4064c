package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.audiofx.Equalizer;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.Optional;

import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerTest.BandLevels.class)
public class EqualizerTest {

    /**
     * Robolectric's Equalizer shadow answers a band level that was never set with a 4-byte value, and
     * getBandLevel reads 2 bytes (ArrayIndexOutOfBounds): an unset band level reads 0 here, as on a device.
     */
    @Implements(Equalizer.class)
    public static class BandLevels extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            if (parameter.limit() == 8 && parameter.get(0) == Equalizer.PARAM_BAND_LEVEL) {
                return Optional.of(ByteBuffer.allocate(2));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    @After
    public void stopPlayer() {
        TestEnvironment.stopPlayer();
    }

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
        AppConfig.playbackStarted = false;
        MainActivity main = Screens.main();
        main.findViewById(R.id.btn_equalizer).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("play a Radio", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.btn_equalizer).isShown());
    }
}
