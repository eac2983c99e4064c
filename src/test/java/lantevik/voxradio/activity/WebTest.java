package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import model.RadioItem;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** Privacy from the settings, terms from sign-up, the station's description from the player menu: each page loads in WebActivity. */
    @Test
    public void pagesOpenInTheWebScreen() throws Exception {
        MainActivity main = Screens.main();
        SettingActivity settings = Screens.open(Screens.drawer(main, R.id.nav_settings), SettingActivity.class);
        Intent privacy = Screens.click(settings, R.id.ll_theme_light);
        WebActivity page = Screens.open(privacy, WebActivity.class);
        assertEquals("https://radio-server.example/radio4/mauritius/data.php?privacy_policy", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(settings.getString(R.string.setting_privacy_policy_title), page.getTitle().toString());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        Intent terms = Screens.click(signUp, R.id.buttonTerms);
        assertEquals("https://radio-server.example/radio4/mauritius/data.php?terms", terms.getStringExtra("web_url"));

        TestEnvironment.idleUntil(() -> !AppConfig.playQueue.isEmpty());
        RadioItem station = (RadioItem) AppConfig.playQueue.get(main.viewPager.getCurrentItem());
        Intent description = Screens.menu(main, R.id.home_description);
        assertEquals("https://radio.example/radio4/mauritius/radio_description.php?radio_id=" + station.id, description.getStringExtra("web_url"));
        assertEquals(station.title, description.getStringExtra("page_title"));
    }

    /** Offline the page is not loaded and the retry view shows; retry once online loads it. */
    @Test
    public void offlineShowsRetry() throws Exception {
        TestEnvironment.online(false);
        Intent intent = new Intent().putExtra("web_url", "https://radio-server.example/radio4/mauritius/data.php?terms");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(View.GONE, page.webView.getVisibility());
        assertEquals(null, shadowOf(page.webView).getLastLoadedUrl());
        View retry = page.errorContainer.findViewById(R.id.text_retry);
        assertTrue(retry.isShown());

        TestEnvironment.online(true);
        retry.performClick();
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertEquals(View.GONE, page.errorContainer.getVisibility());
        assertEquals("https://radio-server.example/radio4/mauritius/data.php?terms", shadowOf(page.webView).getLastLoadedUrl());
    }
}
