package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.actions.ActivityRef;
import app.misc.ImageLoader;
import app.search.ui.TypedDelegate;
import div.core.ApiClient;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import model.AboutItem;
import utils.AppDatabaseHelper;

/** The app's start: the launcher asks the server for the app's details, then meets the licence check. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    @Before
    public void online() {
        TestEnvironment.online();
    }

    private static String text(Dialog dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }

    /** Starts the launcher and waits for the message it ends on. */
    private static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestEnvironment.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return launcher;
    }

    @Test
    public void launcherLoadsTheDetailsThenTheLicenceCheckRefuses() {
        LauncherActivity launcher = launch();
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        TestEnvironment.idleUntil(() -> new AppDatabaseHelper(launcher).getAbout() != null);
        AboutItem about = new AppDatabaseHelper(launcher).getAbout();
        assertEquals("support@radio.example", about.email);
        // The refusal is shown under the app's name, and nothing goes on to the app.
        assertTrue(refusal.isShowing());
        assertEquals(launcher.getString(R.string.app_name), text(refusal, androidx.appcompat.R.id.alertTitle));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnvironment.idleUntil(launcher::isFinishing);
        assertTrue(launcher.isFinishing());
    }

    /** Offline, the launcher says so without asking; an unreachable server gives the server error. */
    @Test
    public void offlineOrUnreachableServerStopsTheStart() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        LauncherActivity offline = launch();
        assertEquals(offline.getString(R.string.err_internet_not_connected),
                text(ShadowDialog.getLatestDialog(), androidx.appcompat.R.id.alertTitle));

        TestEnvironment.online();
        ShadowDialog.reset();
        String server = ApiClient.serverUrl;
        ApiClient.serverUrl = "http://127.0.0.1:9/";
        try {
            LauncherActivity launcher = launch();
            Dialog error = ShadowDialog.getLatestDialog();
            assertEquals(launcher.getString(R.string.err_server), text(error, androidx.appcompat.R.id.alertTitle));
            assertEquals(launcher.getString(R.string.err_server_not_connected), text(error, android.R.id.message));
            assertNull(shadowOf(launcher).getNextStartedActivity());
        } finally {
            ApiClient.serverUrl = server;
        }
    }

    /** The server's app_details status "-1"/"-2" (e.g. a blocked app) shows its message instead of loading on. */
    @Test
    public void detailsErrorRowsShowTheServersMessage() {
        for (String code : new String[]{"-1", "-2"}) {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();
            ShadowDialog.reset();
            new ActivityRef(launcher, 5).onFavouriteResult("1", code, "Blocked " + code);
            Dialog error = ShadowDialog.getLatestDialog();
            assertNotNull(error);
            assertEquals("Blocked " + code, text(error, android.R.id.message));
            assertEquals(launcher.getString(R.string.err_wrong), text(error, androidx.appcompat.R.id.alertTitle));
        }
    }

    /** Behind the licence check: a signed-in user is signed in again (the name changed on the server) and goes home; a signed-out one to sign-in. */
    @Test
    public void verifiedStartSignsTheUserInAgain() {
        LauncherActivity signedOut = Robolectric.buildActivity(LauncherActivity.class).create().get();
        signedOut.onPurchaseCheckResult(true, "");
        assertEquals(SignInActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        Accounts.signIn(Accounts.register("secret1"), "secret1", false);
        ImageLoader session = new ImageLoader((Context) RuntimeEnvironment.getApplication());
        Accounts.post("edit_profile", session.getUserId(), "Renamed Elsewhere", session.getEmail(), "");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();
        launcher.onPurchaseCheckResult(true, "");
        TestEnvironment.idleUntil(launcher::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Renamed Elsewhere", ((TypedDelegate) session.getPrimary())
                .decrypt(((SharedPreferences) session.getSecondary()).getString("name", "")));
    }
}
