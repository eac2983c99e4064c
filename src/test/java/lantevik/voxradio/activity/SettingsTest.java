package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import java.time.Duration;

import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** A theme page choice is saved with its mode, and the main screen recreates when it shows again. */
    @Test
    public void themeChoiceRecreatesTheApp() throws Exception {
        ActivityController<MainActivity> main = Screens.mainController();
        MainActivity before = main.get();
        SettingActivity settings = Screens.open(Screens.drawer(before, R.id.nav_settings), SettingActivity.class);
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settings.findViewById(R.id.tv_theme_page_2).performClick();
        ThemeEngine theme = new ThemeEngine(settings);
        assertEquals(2, theme.getThemePage());
        assertTrue(theme.getIsThemeMode());

        main.restart().resume();
        TestEnvironment.idleUntil(() -> false);
        assertNotSame(before, main.get());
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
