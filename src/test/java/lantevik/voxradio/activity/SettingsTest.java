package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /**
     * A theme page choice is saved with its mode and flagged; the main screen, shown again, takes the flag and
     * recreates. (The recreations are left queued: Robolectric's recreate of a screen fails on a stale sync
     * barrier once other test classes ran in the same JVM.)
     */
    @Test
    public void themeChoiceRecreatesTheApp() throws Exception {
        ActivityController<MainActivity> main = Screens.mainController();
        Intent open = Screens.drawer(main.get(), R.id.nav_settings);
        main.pause().stop();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settings.findViewById(R.id.tv_theme_page_2).performClick();
        ThemeEngine theme = new ThemeEngine(settings);
        assertEquals(2, theme.getThemePage());
        assertTrue(theme.getIsThemeMode());
        assertTrue(AppConfig.isThemeChanged);

        main.restart().resume();
        assertFalse(AppConfig.isThemeChanged);
    }

    /** The cache size shows in bytes of 1024, and clearing empties the cache. */
    @Test
    public void cacheSizeAndClear() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).get();
        File cached = new File(settings.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1536]);
        }
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertEquals("1.5 kB", size.getText().toString());

        settings.findViewById(R.id.ll_cache_clear).performClick();
        TestEnvironment.idleUntil(() -> "0 MB".contentEquals(size.getText()));
        assertEquals("0 MB", size.getText().toString());
        assertFalse(cached.exists());
    }

    /** Share sends the app's store link through a chooser; rate opens the store page. */
    @Test
    public void shareAndRateRows() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent chooser = Screens.click(settings, R.id.ll_share);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=lantevik.voxradio"));

        Intent rate = Screens.click(settings, R.id.ll_rate);
        assertEquals("market://details?id=lantevik.voxradio", rate.getDataString());
    }
}
