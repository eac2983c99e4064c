package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingSettingsTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /**
     * From the settings: coloured controls off, snowfall on, a blur amount, and the third player design; the
     * main screen then recreates with that design's layout and without the volume bar.
     */
    @Test
    public void choicesReachThePlayer() throws Exception {
        ActivityController<MainActivity> main = Screens.mainController();
        MainActivity before = main.get();
        SettingActivity settings = Screens.open(Screens.drawer(before, R.id.nav_settings), SettingActivity.class);
        SettingNowPlayingActivity screen = Screens.open(Screens.click(settings, R.id.ll_theme_style_earphone), SettingNowPlayingActivity.class);
        main.pause().stop();

        screen.findViewById(R.id.switch_color).performClick();
        screen.findViewById(R.id.switch_snow_fall).performClick();
        SeekBar blur = screen.findViewById(R.id.seek_blur_amount);
        blur.setProgress(30);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        SharedPreferences prefs = (SharedPreferences) screen.preferenceHelper.getSecondary();
        assertFalse(prefs.getBoolean("switch_volume", true));
        assertTrue(prefs.getBoolean("switch_snow_fall", false));
        assertEquals(30, prefs.getInt("blur_amount", 0));

        screen.findViewById(R.id.drive_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ViewPager) picker.findViewById(R.id.view_pager_thumb)).setCurrentItem(2);
        picker.findViewById(R.id.btn_done).performClick();
        assertEquals(2, AppConfig.priority);

        main.restart().resume();
        TestEnvironment.idleUntil(() -> false);
        MainActivity after = main.get();
        assertNotSame(before, after);
        assertEquals(R.layout.l_activity_player, after.j());
        assertEquals(View.GONE, after.findViewById(R.id.volum_bar).getVisibility());
    }
}
