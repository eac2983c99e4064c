package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.appcompat.widget.PopupMenu;

import app.misc.ImageLoader;
import app.settings.AppConfig;
import app.ui.callbacks.PlayerMenuItemListener;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

/** How the tests of the drawer's screens get there: the main screen, a drawer item, the screen it starts. */
final class Screens {

    private Screens() {
    }

    /** Signs the demo account in as the sign-in screen leaves it (user 1). */
    static void login() {
        ImageLoader prefs = new ImageLoader(RuntimeEnvironment.getApplication());
        prefs.setLoginDetails("1", "Demo Listener", "5551234", "demo@radio.example", "Male", "", "", false, "demo1234", "Normal");
        ((SharedPreferences.Editor) prefs.getTertiary()).putBoolean("islogged", true).commit();
    }

    /** The main screen, online; Picasso's provider set up as a device sets up the manifest's providers. */
    static ActivityController<MainActivity> mainController() {
        TestEnvironment.online();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity main() {
        return mainController().get();
    }

    /** Picks a drawer item of the main screen and returns what it started. */
    static Intent drawer(MainActivity main, int item) {
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        return started(main);
    }

    /** Clicks a view of an activity and returns what it started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return started(activity);
    }

    static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** Plays the queue the home screen loaded, as a station tap starts the player service. */
    static void play() {
        TestEnvironment.idleUntil(() -> !AppConfig.playQueue.isEmpty());
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class).setAction("action.ACTION_PLAY");
        Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1);
        PlayerRun.await(() -> Boolean.TRUE.equals(AppConfig.playbackStarted));
        assertEquals("station " + AppConfig.queuePosition + " of " + AppConfig.playQueue.size() + ", player state "
                + PlayerService.exoPlayer.getPlaybackState(), true, AppConfig.playbackStarted);
    }

    /** Picks an item of the player's overflow menu (menu_main_player, handled by PlayerMenuItemListener). */
    static Intent menu(MainActivity main, int item) {
        PopupMenu popup = new PopupMenu(main, main.findViewById(R.id.btn_option));
        popup.inflate(R.menu.menu_main_player);
        new PlayerMenuItemListener(main).onMenuItemClick(popup.getMenu().findItem(item));
        return started(main);
    }

    /** Starts the activity the intent names, as the system would. */
    static <T extends Activity> T open(Intent intent, Class<T> type) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

}
