/*
 * Runs the app's main screen inside the player shell. At creation it inflates its layout, requests
 * consent info, about data and an in-app review task, and opens Home. After that it keeps five
 * bottom toggles, the drawer's checked item, the toolbar title and a fragment back stack in step.
 * Tab and drawer choices go through switchTab or showFragmentIfNew into replaceFragment, which
 * uses a screen's display title as both its fragment tag and the toolbar title.
 * handleBackNavigation reads that tag back to restore the drawer item and toggle, and with nothing
 * stacked it turns to the review flow or the exit dialog.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.BackPressCallback;
import app.ui.callbacks.IntPair;
import app.ui.callbacks.MainActivityCallback;
import app.ui.callbacks.MainNavClickListener;

import app.settings.AppConfig;

import common.ThreadPool;

import app.search.ui.CategoryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.TrendingStationsFragment;
import app.fragments.RecentGridFragment;
import app.fragments.FavouritesFragment;

import app.home.HomeFragment;

import player.PlayerManager;

import app.ads.manager.ConsentState;
import app.ads.manager.ConsentRequestCallback;

import app.ads.ItemListener;

import androidx.core.content.ContextCompat;

import dialogs.DialogUtil;

import app.fetch.LoadAbout;

import app.dispatch2.ResultCallback;

import push.PermissionContinuation;
import push.PushService;

import text.StringUtil;

import connection.PlayServiceConnector;
import connection.ServiceTask;

import logging.PlayLogger;

import errors.ReviewErrors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.material.ToggleView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.c_2;
import com.google.android.play.core.review.d_2;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import lantevik.voxradio.R;

/**
 * Root screen of the app; hosts the tab toggles, the navigation drawer and the fragment stack, and
 * receives drawer item selections through onNavigationItemSelected.
 */
public class MainActivity extends NSoftsPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int initialTab = 0;
    /**
     * Drawer entries for the account item and logout. updateAuthMenu retitles the first and shows
     * or hides the second, and does nothing until onCreate has found them.
     */
    public MenuItem authMenuItem, logoutMenuItem;
    public FragmentManager fragmentManager;
    public ReviewInfo reviewInfo;
    /**
     * Set during onCreate and used again in handleBackNavigation when reviewInfo is present.
     */
    public c_2 reviewManager;
    /**
     * Registered while the activity is being constructed, because AndroidX only accepts
     * registerForActivityResult before the activity reaches STARTED. Permission results go to a
     * MainActivityCallback built with code 2.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainActivityCallback(this, 2));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // main_content is looked up right after this call, so the parent's layout has to be in
        // place before this screen's layout is inflated into it.
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = findViewById(R.id.main_content);
        getLayoutInflater().inflate(R.layout.activity_main, contentFrameLayout);

        androidx.media3.session.legacy.b_2.s(this);
        androidx.media3.session.legacy.b_2.t(this);
        // Raised here and lowered again in onDestroy, so the flag is true only while this screen
        // exists.
        AppConfig.isAppOpen = true;
        // Assigned before the network check below, which goes through it.
        playerHelper = new ItemListener(this);
        fragmentManager = getSupportFragmentManager();
        // A screen is hidden or shown again only through the back stack: the menu is built again
        // then, so a hidden screen's search leaves the toolbar (FragmentMenuProvider).
        fragmentManager.addOnBackStackChangedListener(this::invalidateOptionsMenu);
        // Drawer selections come back to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);
        Menu menuNav = navigationView.getMenu();
        authMenuItem = menuNav.findItem(R.id.nav_auth);
        logoutMenuItem = menuNav.findItem(R.id.nav_logout);

        // consentInfo is stored on the helper within the same expression that requests the update,
        // so the helper already holds it when ConsentRequestCallback is given that helper.
        ConsentState consentHelper = new ConsentState();
        consentHelper.activity = this;
        (consentHelper.consentInfo = UserMessagingPlatform.getConsentInformation(this))
                .requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentRequestCallback(consentHelper), new ThreadPool(10));

        // Runs after both menu items have been found; before that updateAuthMenu is a no-op.
        updateAuthMenu();

        // Online, the about data is fetched by LoadAbout and the result goes to a ResultCallback
        // with code 5. Offline, it is read from the local repository instead.
        if (playerHelper.isNetworkAvailable()) {
            ResultCallback callback = new ResultCallback(this, 5);
            new LoadAbout(this, callback).execute(null);
        } else {
            // A failing local read is only logged, so onCreate goes on to build the rest of the
            // screen.
            try {
                playerRepository.getAbout();
            } catch (Exception e) {
                Log.e("MainActivity", "Error getAbout", e);
            }
        }

        // In-app review request, inlined from the Play Core review manager
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when there is no application context.
        Context context = applicationContext == null ? this : applicationContext;
        com.google.android.play.core.review.f_2 reviewService = new com.google.android.play.core.review.f_2(context);
        com.google.android.play.core.review.f_2 service = (reviewManager = new c_2(reviewService)).a;
        Object[] logArgs = {service.b};
        PlayLogger logger = com.google.android.play.core.review.f_2.c;
        logger.info("requestInAppReview (%s)", logArgs);
        PlayServiceConnector connector = service.a;
        Task task;
        // Without a connector no request is made: the task is created already failed, and the
        // PlayCore error line is logged only when that tag is loggable at error level (6).
        if (connector == null) {
            Object[] emptyArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", emptyArgs));
            }
            // The message reads "Review Error(-1): " followed by the text stored in ReviewErrors
            // for key -1 with its anchor appended. When that key is absent, nothing follows the
            // colon.
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorMessages = ReviewErrors.messages;
            Integer errorKey = -1;
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorMessages.containsKey(errorKey) ? ""
                    : StringUtil.concat((String) errorMessages.get(errorKey),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ReviewErrors.anchors.get(errorKey), ")"));
            Status status = new Status(-1, message);
            task = Tasks.forException(new com.google.android.play.core.review.a_2(status));
        } else {
            // With a connector, a ServiceTask is posted to the connector's handler, and the
            // returned task completes when that work sets the TaskCompletionSource.
            TaskCompletionSource source = new TaskCompletionSource<>();
            d_2 requestTask = new d_2(service, source, source);
            ServiceTask serviceTask = new ServiceTask(connector, source, source, requestTask);
            connector.getHandler().post(serviceTask);
            task = source.getTask();
        }
        // The same listener is attached on both paths, so it sees either the prepared failure or
        // the real outcome.
        task.addOnCompleteListener(new MainActivityCallback(this, 1));

        // The toggle index given to each listener (0 to 4) is the same index that
        // updateToggleStates uses.
        toggleFirst.setOnClickListener(new MainNavClickListener(this, 0));
        toggleSecond.setOnClickListener(new MainNavClickListener(this, 1));
        toggleThird.setOnClickListener(new MainNavClickListener(this, 2));
        toggleFourth.setOnClickListener(new MainNavClickListener(this, 3));
        toggleFifth.setOnClickListener(new MainNavClickListener(this, 4));

        // The Home tag takes replaceFragment's replace path, which adds no back stack entry. That
        // is why back on Home reaches the review or exit branch.
        replaceFragment(new HomeFragment(), getResources().getString(R.string.app_home), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);

        ((com.onesignal.internal.c_2) PushService.instance.getValue()).getNotifications().requestPermission(false, new PermissionContinuation());

        // System back presses reach a BackPressCallback built with code 0, which is tied to this
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,0));
    }

    @Override
    public void onDestroy() {
        AppConfig.isAppOpen = false;
        // The player service is told to stop only when a player exists and is not playing, so
        // audio that is still playing outlives this screen.
        if (PlayerService.exoPlayer != null && !PlayerService.exoPlayer.isPlaying()) {
            Intent intent = new Intent(getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            startService(intent);
        }
        PlayerManager.release();

        // A failure while closing is logged, so super.onDestroy still runs.
        try {
            playerRepository.close();
        } catch (Exception e) {
            Log.e("MainActivity", "Error in closing", e);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button uses the same order of steps as a system back press and
        // consumes the event.
        if (item.getItemId() == android.R.id.home) {
            handleBackNavigation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        updateAuthMenu();
        // Boolean.TRUE.equals also treats null flags as false. Both flags are cleared before
        // recreate(), otherwise the recreated activity would find them set and recreate again.
        if (Boolean.TRUE.equals(AppConfig.isThemeChanged) || Boolean.TRUE.equals(AppConfig.nowPlayingChanged)) {
            AppConfig.isThemeChanged = false;
            AppConfig.nowPlayingChanged = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * An already active toggle means its screen is showing, so only the toggle states are
     * refreshed and the screen is not rebuilt.
     */
    public void switchTab(ToggleView toggleView, Fragment fragment, int titleId, int updateTab) {
        if (!toggleView.isActive()) {
            replaceFragment(fragment, getString(titleId), fragmentManager);
        }
        updateToggleStates(updateTab);
    }

    /**
     * Does nothing unless all five toggles exist. With 5, every active toggle is switched off.
     * With 0 to 4, only that toggle is lit. For example, 2 lights the third toggle and switches
     * off the others. Any other value matches no index and so switches all of them off, just like
     * 5.
     */
    public void updateToggleStates(int updateTab) {
        if(toggleFirst != null && toggleSecond != null && toggleThird != null && toggleFourth != null && toggleFifth != null) {
            ToggleView[] toggles = {toggleFirst, toggleSecond, toggleThird, toggleFourth, toggleFifth};

            if (updateTab == 5) { // Deactivate all
                for (ToggleView toggle: toggles) {
                    if (toggle.isActive()) {
                        toggle.deactivate();
                        toggle.setBadgeText(null);
                    }
                }
            } else { // Activate only the specified tab
                for (int i = 0; i < toggles.length; i++) {
                    if (i == updateTab) {
                        if (!toggles[i].isActive()) {
                            toggles[i].activate();
                            // An empty badge text marks the lit toggle and null clears it. A
                            // toggle already in the wanted state is left alone.
                            toggles[i].setBadgeText("");
                        }
                    } else {
                        if (toggles[i].isActive()) {
                            toggles[i].deactivate();
                            toggles[i].setBadgeText(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Logged in: logout is shown and the account item reads as profile. Otherwise logout is hidden
     * and the item reads as sign-in. Only authMenuItem is null-checked, because both items are
     * found together.
     */
    public void updateAuthMenu() {
        if (authMenuItem != null) {
            if (settingsHelper.isLogged()) {
                logoutMenuItem.setVisible(true);
                authMenuItem.setTitle(getResources().getString(R.string.nav_profile));
                authMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_account));
            } else {
                logoutMenuItem.setVisible(false);
                authMenuItem.setTitle(getResources().getString(R.string.nav_auth));
                authMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_player_user));
            }
        }
    }

    /**
     * Used for non-tab screens. If the toolbar already shows the target title, no new fragment is
     * added; for example, choosing Favourites while Favourites shows does nothing. Either way all
     * toggles are switched off. Throws when there is no action bar.
     */
    public void showFragmentIfNew(Fragment fragment, int titleId) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        if (!String.valueOf(actionBar.getTitle()).equals(getString(titleId))) {
            replaceFragment(fragment, getString(titleId), fragmentManager);
        }
        updateToggleStates( 5);
    }

    /**
     * Each press undoes one thing, in this order: an open drawer, then an expanded player panel,
     * then a stacked screen. With nothing to undo, the review flow runs or the exit dialog is
     * shown.
     */
    public void handleBackNavigation() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (fragmentManager.getBackStackEntryCount() != 0) {
            // Everything below depends on this tag, which is the display string replaceFragment
            // used when it added the screen.
            String fragmentTag = fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount() - 1).getTag();

            if (fragmentTag != null) {
                // Each known tag maps to a drawer item id (first) and a toggle index (second),
                // where 5 means no toggle is lit. The app-name tag also maps to Home because
                // Home's title is shown as the app name below.
                Map<String, IntPair> fragmentTagMap = new HashMap<>();
                fragmentTagMap.put(getString(R.string.app_home), new IntPair(R.id.nav_home, 0));
                fragmentTagMap.put(getString(R.string.app_name), new IntPair(R.id.nav_home, 0));
                fragmentTagMap.put(getString(R.string.app_all_stations), new IntPair(R.id.nav_all_stations, 1));
                fragmentTagMap.put(getString(R.string.app_nearby), new IntPair(R.id.nav_nearby, 2));
                fragmentTagMap.put(getString(R.string.app_privacy), new IntPair(R.id.nav_privacy, 3));
                fragmentTagMap.put(getString(R.string.app_station), new IntPair(R.id.nav_active_station, 4));
                fragmentTagMap.put(getString(R.string.app_recently), new IntPair(R.id.nav_recent_history, 5));
                fragmentTagMap.put(getString(R.string.app_favorite), new IntPair(R.id.nav_favorite, 5));
                fragmentTagMap.put(getString(R.string.app_global), new IntPair(R.id.nav_home, 5));

                IntPair intPair = fragmentTagMap.get(fragmentTag);
                if (intPair != null) {
                    navigationView.setCheckedItem(intPair.first);
                    int updateTab = intPair.second;
                    updateToggleStates(updateTab);

                    // Indexes 0 to 4 reopen that tab's screen through replaceFragment. The entries
                    // with index 5 only set the drawer check, the toggles and the title.
                    switch (updateTab) {
                        case 0 -> replaceFragment(new HomeFragment(), getString(R.string.app_home), fragmentManager);
                        case 1 -> replaceFragment(new AllStationsFragment(), getString(R.string.app_all_stations), fragmentManager);
                        case 2 -> replaceFragment(new TrendingStationsFragment(), getString(R.string.app_nearby), fragmentManager);
                        case 3 -> replaceFragment(new CategoryListFragment(), getString(R.string.app_privacy), fragmentManager);
                        case 4 -> replaceFragment(new LatestStationsFragment(), getString(R.string.app_station), fragmentManager);
                    }
                } else {
                    // Any other screen (a list's search, a home section's list) is taken off, which
                    // shows the screen under it again.
                    fragmentManager.popBackStack();
                }
            }

            if (getSupportActionBar() != null) {
                // A null tag skips the lookup above and sets a null title.
                getSupportActionBar().setTitle(Objects.equals(fragmentTag, getString(R.string.app_home)) ? getString(R.string.app_name) : fragmentTag);
            }
        } else {
            if (reviewInfo != null) {
                // With review info present, the call on reviewManager runs, with a
                // MainActivityCallback using code 0 as its listener, in place of the exit dialog.
                reviewManager.a(this, reviewInfo)
                        .addOnCompleteListener(new MainActivityCallback(this, 0));
            } else {
                DialogUtil.showExitDialog(this);
            }
        }
    }

    /**
     * Drawer items: the tab screens and lists open in the container like the bottom toggles; the
     * account item opens the profile or sign-in, and the rest open their own screens.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            // The five tab items pass the toggle and index matching the bottom bar, so a choice
            // from the drawer or from a toggle ends in the same state.
            switchTab(toggleFirst, new HomeFragment(), R.string.app_home, 0);
        } else if (id == R.id.nav_all_stations) {
            switchTab(toggleSecond, new AllStationsFragment(), R.string.app_all_stations, 1);
        } else if (id == R.id.nav_nearby) {
            switchTab(toggleThird, new TrendingStationsFragment(), R.string.app_nearby, 2);
        } else if (id == R.id.nav_privacy) {
            switchTab(toggleFourth, new CategoryListFragment(), R.string.app_privacy, 3);
        } else if (id == R.id.nav_active_station) {
            switchTab(toggleFifth, new LatestStationsFragment(), R.string.app_station, 4);
        } else if (id == R.id.nav_recent_history) {
            showFragmentIfNew(new RecentGridFragment(), R.string.app_recently);
        } else if (id == R.id.nav_favorite) {
            showFragmentIfNew(new FavouritesFragment(), R.string.app_favorite);
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.nav_recorder) {
            startActivity(new Intent(this, RecorderActivity.class));
        } else if (id == R.id.nav_suggestion) {
            startActivity(new Intent(this, SuggestionActivity.class));
        } else if (id == R.id.nav_notification) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (id == R.id.nav_subscription) {
            startActivity(new Intent(this, BillingConnectorActivity.class));
        } else if (id == R.id.nav_auth) {
            // The account item opens the profile only when logged in; otherwise sign-in is started
            // through playerHelper.
            if (settingsHelper.isLogged()) {
                startActivity(new Intent(this, ProfileActivity.class));
            } else {
                playerHelper.toggleSignIn();
            }
        } else if (id == R.id.nav_logout) {
            playerHelper.logout(this, settingsHelper);
        }
        drawerLayout.closeDrawers();
        // Returning true lets NavigationView show the chosen item as selected.
        return true;
    }

    /**
     * Every back stack entry is popped synchronously first, so the new screen always sits directly
     * on the base fragment. For example, with All Stations stacked over Home, choosing Favourites
     * pops All Stations, hides Home, and adds Favourites with the back stack name "Favourites".
     */
    public  void replaceFragment(Fragment fragment, String tags, FragmentManager mfragmentManager) {
        for (int i = mfragmentManager.getBackStackEntryCount(); i > 0; i--) {
            mfragmentManager.popBackStackImmediate();
        }

        FragmentTransaction fragmentTransaction = mfragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        if (!tags.equals(getString(R.string.app_home))) {
            // After the pops the entry count is 0, so index 0 is hidden: that is the base fragment
            // left by Home's replace.
            fragmentTransaction.hide(mfragmentManager.getFragments().get(mfragmentManager.getBackStackEntryCount()));
            fragmentTransaction.add(R.id.container_main, fragment, tags);
            fragmentTransaction.addToBackStack(tags);
        } else {
            // Home replaces the container contents and adds no back stack entry.
            fragmentTransaction.replace(R.id.container_main, fragment, tags);
        }
        fragmentTransaction.commit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(tags);
        }
        // Any screen change also collapses an expanded player panel, so the new screen is visible.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

}
