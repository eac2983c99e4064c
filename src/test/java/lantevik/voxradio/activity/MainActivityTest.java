package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.theme.ThemeEngine;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.fragments.RecentGridFragment;
import app.fragments.FavouritesFragment;
import app.home.HomeFragment;
import app.misc.ImageLoader;
import app.search.ui.CategoryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.TrendingStationsFragment;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import model.HomeSection;

/** MainActivity, which the launcher opens once the licence is verified: home, tabs, drawer, back, theme, logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    @Before
    public void online() {
        TestEnvironment.online();
    }

    /** Lets the drawer and the player panel finish sliding (their scrollers move only when the views compute). */
    private static void settle(MainActivity main) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main.drawerLayout.computeScroll();
            main.slidingPanel.computeScroll();
        }
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shown(main, R.string.app_home);
        TestEnvironment.idleUntil(() -> !home.sectionList.isEmpty());
        return main;
    }

    /** The fragment on top of the container (its tag is the screen's title). */
    private static Fragment shown(MainActivity main, int titleId) {
        main.fragmentManager.executePendingTransactions();
        return main.fragmentManager.findFragmentByTag(main.getString(titleId));
    }

    private static void drawer(MainActivity main, int itemId) {
        main.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheServersSectionsBannersAndRows() {
        HomeFragment home = (HomeFragment) shown(start(), R.string.app_home);
        HomeSection slider = null;
        HomeSection stations = null;
        for (HomeSection section : home.sectionList) {
            if ("slider".equals(section.type)) {
                slider = section;
            } else if ("Featured Stations".equals(section.title)) {
                stations = section;
            }
        }
        assertNotNull(slider);
        assertEquals("Top Island Stations", slider.banners.get(0).title);
        assertNotNull(stations);
        assertEquals(5, stations.radios.size());
        assertEquals(home.sectionList.size(), home.adapterHome.getItemCount());
        assertTrue(home.recyclerView.isShown());
    }

    @Test
    public void eachTabToggleOpensItsScreen() {
        MainActivity main = start();
        int[] toggles = {R.id.btm_video, R.id.btm_radio, R.id.btm_category, R.id.btm_record, R.id.btm_player};
        int[] titles = {R.string.app_all_stations, R.string.app_nearby, R.string.app_privacy, R.string.app_station, R.string.app_home};
        Class<?>[] screens = {AllStationsFragment.class, TrendingStationsFragment.class, CategoryListFragment.class, LatestStationsFragment.class, HomeFragment.class};
        for (int i = 0; i < toggles.length; i++) {
            main.findViewById(toggles[i]).performClick();
            Fragment screen = shown(main, titles[i]);
            assertTrue(titles[i] + "", screens[i].isInstance(screen) && screen.isVisible());
            assertEquals(main.getString(titles[i]), String.valueOf(main.getSupportActionBar().getTitle()));
        }
        // The active tab's toggle does not load its screen again.
        Fragment home = shown(main, R.string.app_home);
        main.findViewById(R.id.btm_player).performClick();
        assertTrue(home == shown(main, R.string.app_home));
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        MainActivity main = start();
        int[] items = {R.id.nav_all_stations, R.id.nav_nearby, R.id.nav_privacy, R.id.nav_active_station,
                R.id.nav_recent_history, R.id.nav_favorite, R.id.nav_home};
        int[] titles = {R.string.app_all_stations, R.string.app_nearby, R.string.app_privacy, R.string.app_station,
                R.string.app_recently, R.string.app_favorite, R.string.app_home};
        Class<?>[] screens = {AllStationsFragment.class, TrendingStationsFragment.class, CategoryListFragment.class,
                LatestStationsFragment.class, RecentGridFragment.class, FavouritesFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawer(main, items[i]);
            Fragment screen = shown(main, titles[i]);
            assertTrue(titles[i] + "", screens[i].isInstance(screen) && screen.isVisible());
        }
        int[] activities = {R.id.nav_settings, R.id.nav_recorder, R.id.nav_suggestion, R.id.nav_auth};
        Class<?>[] started = {SettingActivity.class, RecorderActivity.class, SuggestionActivity.class, SignInActivity.class};
        for (int i = 0; i < activities.length; i++) {
            drawer(main, activities[i]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(started[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void favouritesAskASignedOutUserToSignInAndDropAStationTakenOff() {
        MainActivity main = start();
        drawer(main, R.id.nav_favorite);
        FavouritesFragment signedOut = (FavouritesFragment) shown(main, R.string.app_favorite);
        assertEquals(main.getString(R.string.please_login_first) + "\n" + main.getString(R.string.please_login_first_msg),
                ((TextView) signedOut.emptyLayout.findViewById(R.id.txt_error)).getText().toString());

        Screens.login();
        MainActivity again = start();
        drawer(again, R.id.nav_favorite);
        FavouritesFragment favourites = (FavouritesFragment) shown(again, R.string.app_favorite);
        TestEnvironment.idleUntil(() -> favourites.items.size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RadioByActivityTest.sheetFavourite(favourites.recyclerView, 0);
        TestEnvironment.idleUntil(() -> favourites.items.size() == 1);
        assertEquals(1, favourites.adapter.getItemCount());
        assertEquals("Blue Lagoon Jazz", ((model.RadioItem) favourites.items.get(0)).title);
    }

    @Test
    public void backClosesDrawerThenPanelThenScreenThenAsksToExit() {
        MainActivity main = start();
        main.findViewById(R.id.btm_video).performClick();
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        main.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        settle(main);
        ShadowDialog.reset();

        main.getOnBackPressedDispatcher().onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, main.slidingPanel.getPanelState());

        main.getOnBackPressedDispatcher().onBackPressed();
        settle(main);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, main.slidingPanel.getPanelState());
        assertTrue(shown(main, R.string.app_all_stations).isVisible());

        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(main, R.string.app_home) instanceof HomeFragment);
        assertEquals(0, main.fragmentManager.getBackStackEntryCount());
        assertEquals(null, ShadowDialog.getLatestDialog());

        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestEnvironment.idleUntil(main::isFinishing);
        assertTrue(main.isFinishing());
    }

    @Test
    public void themeChangeInSettingsRecreatesMain() {
        // From one light page to another: a dark page would change AppCompat's night mode, a JVM-wide static
        // that also recreates the activities earlier tests left behind.
        new ThemeEngine(RuntimeEnvironment.getApplication()).setThemePage(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = main.get();
        main.pause();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_theme_page_1).performClick();
        assertEquals(0, settings.themeEngine.getThemePage());
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, main.get());
        assertFalse(app.settings.AppConfig.isThemeChanged);
    }

    @Test
    public void logoutHidesTheProfileItem() {
        ImageLoader session = new ImageLoader(RuntimeEnvironment.getApplication());
        session.setLoginDetails("1", "Demo Listener", "5551234", "demo@radio.example", "Male", "", "", false, "", "Normal");
        ((SharedPreferences.Editor) session.getTertiary()).putBoolean("islogged", true).commit();
        MainActivity main = start();
        Menu menu = main.navigationView.getMenu();
        assertTrue(menu.findItem(R.id.nav_logout).isVisible());
        assertEquals(main.getString(R.string.nav_profile), String.valueOf(menu.findItem(R.id.nav_auth).getTitle()));
        drawer(main, R.id.nav_auth);
        assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        drawer(main, R.id.nav_logout);
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(session.isLogged());

        Menu after = start().navigationView.getMenu();
        assertFalse(after.findItem(R.id.nav_logout).isVisible());
        assertEquals(main.getString(R.string.nav_auth), String.valueOf(after.findItem(R.id.nav_auth).getTitle()));
    }
}
