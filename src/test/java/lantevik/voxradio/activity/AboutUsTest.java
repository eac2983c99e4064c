package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** The app details the main screen loaded (app_details, kept in the database) show on the about page, opened from the settings. */
    @Test
    public void showsTheAppDetails() throws Exception {
        MainActivity main = Screens.main();
        TestEnvironment.idleUntil(() -> false);
        SettingActivity settings = Screens.open(Screens.drawer(main, R.id.nav_settings), SettingActivity.class);
        AboutUsActivity about = Screens.open(Screens.click(settings, R.id.ll_about), AboutUsActivity.class);
        assertEquals("VoxRadio", ((TextView) about.findViewById(R.id.tv_about_name)).getText().toString());
        assertEquals("support@radio.example", ((TextView) about.findViewById(R.id.tv_about_email)).getText().toString());
    }
}
