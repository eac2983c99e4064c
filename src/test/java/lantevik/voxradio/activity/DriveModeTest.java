package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.misc.ImageLoader;
import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import model.RadioItem;

@RunWith(RobolectricTestRunner.class)
public class DriveModeTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** The drive-mode settings (from the settings) are saved, and the drive screen (from the player menu) follows them. */
    @Test
    public void settingsAndDriveScreen() throws Exception {
        MainActivity main = Screens.main();
        SettingActivity settings = Screens.open(Screens.drawer(main, R.id.nav_settings), SettingActivity.class);
        SettingDriveModeActivity drive = Screens.open(Screens.click(settings, R.id.ll_theme_dark), SettingDriveModeActivity.class);
        drive.findViewById(R.id.switch_drive_screen).performClick();
        drive.findViewById(R.id.switch_color_drive).performClick();
        SeekBar blur = drive.findViewById(R.id.seek_blur_amount_drive);
        blur.setProgress(9);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        SharedPreferences prefs = (SharedPreferences) new ImageLoader((Context) drive).getSecondary();
        assertTrue(prefs.getBoolean("drive_screen", false));
        assertTrue(prefs.getBoolean("switch_color_drive", false));
        assertEquals(9, prefs.getInt("blur_amount_drive", 0));

        TestEnvironment.idleUntil(() -> !AppConfig.playQueue.isEmpty());
        DriveModeActivity screen = Screens.open(Screens.menu(main, R.id.drive_mode), DriveModeActivity.class);
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(View.GONE, screen.findViewById(R.id.snowFallView).getVisibility());
        assertEquals(EventBus.getDefault().getStickyEvent(RadioItem.class).title, screen.titleText.getText().toString());
        screen.findViewById(R.id.image_exit).performClick();
        assertTrue(screen.isFinishing());
    }
}
