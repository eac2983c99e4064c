package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.settings.AppConfig;
import lantevik.voxradio.TestEnvironment;
import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.MyApplication;
import lantevik.voxradio.activity.PlayerService;

/** Consent (UMP answers "not required" here), the launcher with ads on, and the player notification's open. */
@RunWith(RobolectricTestRunner.class)
public class AdConsentAndPushTest {

    @Before
    public void environment() {
        TestEnvironment.setUp();
        TestEnvironment.online();
    }

    @Test
    public void consentNotRequiredLetsTheAppOpenAdStart() throws IOException {
        AdNetworksTest.serverNaming("applovin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdNetworksTest.settle();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.showAd(main);
        // No ad is cached, so the app-open ad is requested (and the stand-in finds no fill).
        assertNotNull(app.adManager.maxAd);
    }

    @Test
    public void theNotificationOpensTheLauncher() {
        PlayerService service = Robolectric.buildService(PlayerService.class).get();
        Intent open = shadowOf(service.descriptionAdapter.createCurrentContentIntent(null)).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isnoti", false));
    }

    @Test
    public void withAdsOnTheLauncherStillStopsAtTheLicenceRefusal() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The app-open ad over the launcher, as the process's start asks for it: its load fails (no ad here).
        ((MyApplication) RuntimeEnvironment.getApplication()).showAd(launcher);
        AdNetworksTest.settle();
        // The launcher ran its start: the app's details, then the licence check's refusal; nothing goes on.
        assertTrue(AppConfig.logEnabled);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
