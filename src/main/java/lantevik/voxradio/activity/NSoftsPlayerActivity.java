/*
 * Runs the player screen: it binds one of two layouts, sends playback commands to PlayerService as
 * intents, and repaints itself from sticky EventBus events. Settings and shared playback state
 * come from the static AppConfig fields (playQueue, queuePosition, sessionActive, playbackStarted,
 * recording, priority) and from settingsHelper. AppConfig.priority is assigned in onCreate before
 * super.onCreate runs, and j() and every later priority branch read it. It selects the layout, the
 * white colour scheme used by values 3 and 4, and how cover art is loaded. Events arrive only
 * between register in onStart and unregister in onStop. Two main-thread handlers drive the
 * ticking: seekHandler polls the player position once a second, and sleepHandler updates the
 * sleep-timer label.
 */
package lantevik.voxradio.activity;

import org.greenrobot.eventbus.EventBus;
import app.actions.ActivityRef;

import app.ui.callbacks.ArtworkTarget;
import app.ui.callbacks.PlayerPagerAdapter;
import app.ui.callbacks.BackgroundTask;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.PlayerMenuItemListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.DelayedRunnable;
import app.ui.callbacks.PlayerSeekBarListener;
import app.ui.callbacks.PageChangeListener;
import app.ui.callbacks.PanelSlideListener;
import app.ui.callbacks.ImageTarget;
import app.ui.callbacks.PlayerClickListener;
import app.ui.callbacks.ClickListener;

import sheets.ActionSheet;

import androidx.core.content.ContextCompat;

import player.PlayerManager;

import div.core.ApiClient;
import div.core.BufferEvent;

import utils.AppDatabaseHelper;
import app.ads.ItemListener;

import app.misc.ImageLoader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.PlayPauseButton;
import androidx.nemosofts.material.ToggleView;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.shawnlin.numberpicker.NumberPicker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.GravityCompat;

import org.greenrobot.eventbus.ThreadMode;

import app.dispatch2.ResultCallback;

import dialogs.ActionDialogBuilder;
import app.settings.AppConfig;
import dialogs.DialogUtil;
import flakes.Particle;
import androidx.core.graphics.drawable.DrawableCompat;
import model.PodcastItem;
import model.RadioItem;
import app.enums.EnumUtil;
import app.fetch.ReportRequest;

import lantevik.voxradio.R;

public class NSoftsPlayerActivity extends AppCompatActivity implements
        View.OnClickListener {

    /**
     * Runs seekRunnable on the main thread; updateSeekBar re-posts it every second, and onPause
     * removes it.
     */
    public final Handler seekHandler = new Handler(Looper.getMainLooper());
    /**
     * Drives the sleep-timer countdown label; updateSleepTimer clears it before each re-post, and
     * onDestroy clears it when the screen goes away.
     */
    private final Handler sleepHandler = new Handler(Looper.getMainLooper());
    /**
     * Passed as the PopupMenu gravity argument in menuClick; zero is the value of
     * Gravity.NO_GRAVITY.
     */
    public static final int NO_FLAGS = 0;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public SlidingUpPanelLayout slidingPanel;
    public RelativeLayout topContainer;
    public RelativeLayout progressContainerBuffer;

    /**
     * Supplies the network check, the sign-in prompt and the request body used by the favourite
     * button.
     */
    public ItemListener playerHelper;
    public AppDatabaseHelper playerRepository;
    /**
     * Reads the saved settings: playing screen, volume switch, sleep timer, login state and user
     * id.
     */
    public ImageLoader settingsHelper;

    /**
     * currentTimeText and totalTimeText start at "00:00" and are rewritten by updateSeekBar;
     * positionText shows the 1-based queue position, such as "3/12".
     */
    public TextView currentTimeText, totalTimeText,
            subtitleText, stationNameText, positionText, sleepTimerText;
    public MaterialTextView titleText;
    public PlayPauseButton playPauseButton;
    public ImageView nextButton, previousButton;
    public ImageView repeatButton;
    public SeekBar songSeekBar, volumeSeekBar;
    public ImageView equalizerButton, rateButton, shareButton, favouriteButton, downloadButton, sleepButton,
            menuButton, leftVolumeView, rightVolumeView;

    public View ratingContainer, progressContainer;
    public RatingBar ratingBar;
    public ProgressBar bufferProgress, loadingBar;
    public CircularProgressIndicator seekProgressCircle;
    public ViewPager viewPager;
    public PlayerPagerAdapter pagerAdapter;
    /**
     * audioManager supplies the maximum music volume and audioService the current one; both come
     * from AUDIO_SERVICE.
     */
    public AudioManager audioManager;
    public AudioManager audioService;

    public LinearLayout bottomContainer, errorContainer;
    /** Banner slot above the bottom bar (ll_adView); hidden unless a screen shows an ad in it. */
    public LinearLayout adViewLayout;

    /**
     * The five bottom-bar toggles; onCreate clears only the badge of the first one.
     */
    public ToggleView toggleFirst;
    public ToggleView toggleSecond;
    public ToggleView toggleThird;
    public ToggleView toggleFourth;
    public ToggleView toggleFifth;

    public Boolean isTimerOn = Boolean.TRUE;

    public ImageView leftControlButton, playControlButton, rightControlButton;

    public ThemeEngine themeEngine;

    /**
     * Picks the layout from AppConfig.priority: value 2 gives l_activity_player, and any other
     * value gives a_activity_player.
     */
    @Override
    public final int j() {
        if (AppConfig.priority == 2) {
            return R.layout.l_activity_player;
        }
        return R.layout.a_activity_player;
    }

    /**
     * Binds views and listeners for whichever layout priority selected, applies the theme, snow
     * and volume settings, then restores the sleep timer and repeat icon.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        settingsHelper = new ImageLoader((Context) this);
        // Must run before super.onCreate, because j() and the branches below depend on priority.
        AppConfig.priority = EnumUtil.ordinal(settingsHelper.getPlayingScreen());

        super.onCreate(savedInstanceState);

        androidx.media3.session.legacy.b_2.s(this);
        androidx.media3.session.legacy.b_2.t(this);

        // audioService is used only for the current music volume when the volume bar is set up.
        audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        playerHelper = new ItemListener(this);
        playerRepository = new AppDatabaseHelper(this);
        themeEngine = new ThemeEngine(this);

        toolbar = findViewById(R.id.player_toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);

        // Drawer toggle: custom indicator, navigation click listener and initial sync
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        // With the drawer indicator off, the toolbar shows nav_appbar, and its clicks go to
        // PlayerClickListener code 0 rather than opening the drawer.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.nav_appbar);
        toggle.setToolbarNavigationClickListener(new PlayerClickListener(this, 0));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Tints the navigation icon: dark_second_color when theme mode is TRUE, dark_third_color
        // when it is FALSE or null.
        Drawable upArrow = toolbar.getNavigationIcon();
        if (upArrow != null) {
            Boolean themeMode = Boolean.TRUE.equals(themeEngine.getIsThemeMode());
            int colorId = themeMode ? R.color.dark_second_color : R.color.dark_third_color;
            DrawableCompat.setTint(upArrow, ContextCompat.getColor(NSoftsPlayerActivity.this, colorId));
            toolbar.setNavigationIcon(upArrow);
        }

        bottomContainer = findViewById(R.id.bottom_container);
        adViewLayout = findViewById(R.id.ll_adView);

        errorContainer = findViewById(R.id.container_error);
        // The error container starts hidden whichever layout is loaded.
        errorContainer.setVisibility(View.GONE);

        toggleFirst = findViewById(R.id.btm_player);
        toggleFirst.setBadgeText("");
        toggleSecond = findViewById(R.id.btm_video);
        toggleThird = findViewById(R.id.btm_radio);
        toggleFourth = findViewById(R.id.btm_category);
        toggleFifth = findViewById(R.id.btm_record);

        slidingPanel = findViewById(R.id.sliding_layout);
        topContainer = findViewById(R.id.top_container);
        topContainer.setOnClickListener(new DismissClickListener(0));

        // PlayerClickListener codes: 0 is the toolbar navigation, 1 the previous container, 2 the
        // next container and 3 the buffer container.
        findViewById(R.id.btn_previous_container).setOnClickListener(new PlayerClickListener(this, 1));

        findViewById(R.id.btn_next_container).setOnClickListener(new PlayerClickListener(this, 2));

        bufferProgress = findViewById(R.id.progress);
        seekProgressCircle = findViewById(R.id.pb_seekbar);

        titleText = findViewById(R.id.title);
        loadingBar = findViewById(R.id.pb_loading_bar);

        leftControlButton = findViewById(R.id.btm_btn_prev);
        playControlButton = findViewById(R.id.play_pause);
        rightControlButton = findViewById(R.id.btm_btn_next);

        repeatButton = findViewById(R.id.btn_repeat_now);
        sleepButton = findViewById(R.id.btn_sleep);

        // These buttons all route to onClick, which dispatches by view id.
        playControlButton.setOnClickListener(this);
        rightControlButton.setOnClickListener(this);
        leftControlButton.setOnClickListener(this);

        repeatButton.setOnClickListener(this);
        sleepButton.setOnClickListener(this);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        findViewById(R.id.btn_dropdown).setOnClickListener(new DismissClickListener(0));

        leftVolumeView = findViewById(R.id.img_volume_min);
        rightVolumeView = findViewById(R.id.img_volume_max);

        progressContainerBuffer = findViewById(R.id.container_progress_buffer);
        playPauseButton = findViewById(R.id.play_pause_btn);

        songSeekBar = findViewById(R.id.song_seek_bar);

        currentTimeText = findViewById(R.id.current_time);
        totalTimeText = findViewById(R.id.total_time);

        previousButton = findViewById(R.id.btn_previous);
        nextButton = findViewById(R.id.btn_next);
        ratingBar = findViewById(R.id.ratingBar);

        stationNameText = findViewById(R.id.station_name);
        subtitleText = findViewById(R.id.subtext);
        positionText = findViewById(R.id.position);
        volumeSeekBar = findViewById(R.id.volum_bar);

        currentTimeText.setText("00:00");
        totalTimeText.setText("00:00");

        equalizerButton = findViewById(R.id.btn_equalizer);
        rateButton = findViewById(R.id.btn_rate);
        favouriteButton = findViewById(R.id.btn_favourite);
        shareButton = findViewById(R.id.btn_share);
        downloadButton = findViewById(R.id.btn_download);
        menuButton = findViewById(R.id.btn_option);
        ratingContainer = findViewById(R.id.container_ratingBar);
        progressContainer = findViewById(R.id.container_progress);

        playPauseButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        equalizerButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        pagerAdapter = new PlayerPagerAdapter(this);
        viewPager = findViewById(R.id.view_pager);
        // Keeps up to five pages on each side of the current one alive, so nearby queue items
        // don't rebuild while swiping.
        viewPager.setOffscreenPageLimit(5);

        // Sets the bar's range to the music stream's volume steps. For example, a maximum of 15
        // and a current volume of 7 put the thumb near the middle.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioService.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, 1));

        // All three volume views follow the same switch; a null setting counts as off and hides
        // them.
        volumeSeekBar.setVisibility(Boolean.TRUE.equals(settingsHelper.getVolumeSwitch()) ? View.VISIBLE : View.GONE);
        leftVolumeView.setVisibility(Boolean.TRUE.equals(settingsHelper.getVolumeSwitch()) ? View.VISIBLE : View.GONE);
        rightVolumeView.setVisibility(Boolean.TRUE.equals(settingsHelper.getVolumeSwitch()) ? View.VISIBLE : View.GONE);

        // Register the panel slide listener on the panel's listener list
        PanelSlideListener panelSlideListener = new PanelSlideListener(NSoftsPlayerActivity.this);
        slidingPanel.addPanelSlideListener(panelSlideListener);
        // The page listener and the song seek bar both use code 0; the volume bar above uses
        // PlayerSeekBarListener code 1.
        viewPager.addOnPageChangeListener(new PageChangeListener(NSoftsPlayerActivity.this, 0));
        songSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, 0));

        SnowfallView snowfallView = findViewById(R.id.snowFallView);

        // Hides the snow view unless theme mode is on, priority is 3, or priority is 4. For
        // example, a light theme with priority 1 hides it, while priority 4 always reaches the
        // else branch.
        if (!Boolean.TRUE.equals(themeEngine.getIsThemeMode() || AppConfig.priority == 3) && AppConfig.priority != 4) {
            snowfallView.a();
            snowfallView.setVisibility(View.GONE);
        } else {
            // Snow is shown only when switch_snow_fall is true; a missing key reads as false.
            if (Boolean.TRUE.equals(((SharedPreferences) settingsHelper.getSecondary()).getBoolean("switch_snow_fall", false))) {
                Particle[] particles = snowfallView.o;
                if (particles != null) {
                    for (Particle particle : particles) {
                        particle.falling = true;
                    }
                }
            } else {
                snowfallView.a();
            }
            snowfallView.setVisibility(Boolean.TRUE.equals(((SharedPreferences) settingsHelper.getSecondary()).getBoolean("switch_snow_fall", false)) ? View.VISIBLE : View.GONE);
        }

        // Screens 3 and 4 turn text and icons white. The repeat button gets a white drawable
        // instead of a colour filter, and updateFavouriteIcon reapplies white for the favourite
        // icon.
        if (AppConfig.priority == 3 || AppConfig.priority == 4) {
            stationNameText.setTextColor(ColorUtils.colorWhite(this));
            subtitleText.setTextColor(ColorUtils.colorWhite(this));
            positionText.setTextColor(ColorUtils.colorWhite(this));
            currentTimeText.setTextColor(ColorUtils.colorWhite(this));
            totalTimeText.setTextColor(ColorUtils.colorWhite(this));
            songSeekBar.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.colorWhite(this)));
            leftVolumeView.setColorFilter(ColorUtils.colorWhite(this));
            rightVolumeView.setColorFilter(ColorUtils.colorWhite(this));
            previousButton.setColorFilter(ColorUtils.colorWhite(this));
            nextButton.setColorFilter(ColorUtils.colorWhite(this));
            equalizerButton.setColorFilter(ColorUtils.colorWhite(this));
            rateButton.setColorFilter(ColorUtils.colorWhite(this));
            favouriteButton.setColorFilter(ColorUtils.colorWhite(this));
            shareButton.setColorFilter(ColorUtils.colorWhite(this));
            downloadButton.setColorFilter(ColorUtils.colorWhite(this));
            menuButton.setColorFilter(ColorUtils.colorWhite(this));
            repeatButton.setImageResource(R.drawable.ic_repeat_white_22_dp);
            sleepButton.setColorFilter(ColorUtils.colorWhite(this));
        }

        progressContainerBuffer.setOnClickListener(new PlayerClickListener(this, 3));

        sleepTimerText = findViewById(R.id.txt_sleep_time);
        // If the timer flag is set and the stored end time has already passed, the timer is reset
        // through setSleepTime. updateSleepTimer then hides the label whenever the time read back
        // is not in the future. For example, an end time 90 000 ms ahead shows "00:01:30".
        if (Boolean.TRUE.equals(((SharedPreferences) settingsHelper.getSecondary()).getBoolean("isTimerOn", false))) {
            if (((SharedPreferences) settingsHelper.getSecondary()).getLong("sleepTime", 0L) <= System.currentTimeMillis()) {
                settingsHelper.setSleepTime(Boolean.FALSE, 0L, 0);
            }
            updateSleepTimer(((SharedPreferences) settingsHelper.getSecondary()).getLong("sleepTime", 0L));
        }
        // Syncs the repeat button with AppConfig.recording on first display.
        updateRepeatIcon();
    }

    /**
     * A single runnable instance, so that removeCallbacks in updateSeekBar and onPause can match
     * the one that was posted.
     */
    public final Runnable seekRunnable = this::updateSeekBar;

    /**
     * Starts PlayerService with the given action string only when the queue has items and the
     * network is available; otherwise a toast explains why.
     */
    public final void sendPlayerAction(String action) {
        if (AppConfig.playQueue.isEmpty()) {
            Toast.makeText(this, getString(R.string.err_goto_home), Toast.LENGTH_SHORT).show();
        } else {
            if (playerHelper.isNetworkAvailable()) {
                Intent intent = new Intent(this, PlayerService.class);
                intent.setAction(action);
                startService(intent);
            } else {
                Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The argument works as a buffering flag: null does nothing. TRUE shows the buffer spinner and
     * disables next, previous and seeking. FALSE shows the play/pause button, re-enables those
     * controls and sets the pause icon.
     */
    public final void setBufferingState(Boolean playWhenReady) {
        if (playWhenReady != null) {
            if (Boolean.FALSE.equals(playWhenReady)) {
                playPauseButton.setVisibility(View.VISIBLE);
                progressContainerBuffer.setVisibility(View.INVISIBLE);
                loadingBar.setVisibility(View.INVISIBLE);
                updatePlayPauseState(true);
            } else {
                playPauseButton.setVisibility(View.INVISIBLE);
                progressContainerBuffer.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.VISIBLE);
            }
            rightControlButton.setEnabled(!playWhenReady);
            leftControlButton.setEnabled(!playWhenReady);

            nextButton.setEnabled(!playWhenReady);
            previousButton.setEnabled(!playWhenReady);
            songSeekBar.setEnabled(!playWhenReady);
        }
    }

    /**
     * Sticky, so the last BufferEvent is delivered again on register in onStart. The types
     * "buffering" and "buffer" both go to setBufferingState, and any other type sets the
     * play/pause state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBufferChange(BufferEvent event) {
        if (event.type.equals("buffering")) {
            setBufferingState(event.value);
        } else if (event.type.equals("buffer")) {
            setBufferingState(event.value);
        } else {
            updatePlayPauseState(event.value);
        }
        updateRepeatIcon();
    }

    /**
     * Fills the header, station text, rating and position from the current item, loads art for the
     * active screen, and resets the pager when needed.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSongChange(RadioItem event) {
        String des = "";
        if (!event.categoryName.isEmpty()) {
            des = event.categoryName;
        }
        // The title reads "title • category"; setSelected lets a marquee-style TextView scroll it.
        titleText.setText(event.title + " \u2022 " + des);
        if (!titleText.getText().toString().isEmpty()) {
            titleText.setSelected(true);
        }
        // rating must be an integer string, because Integer.parseInt throws NumberFormatException
        // for values such as "4.5".
        ratingBar.setRating(Integer.parseInt(event.rating));
        stationNameText.setText(event.title);
        subtitleText.setText(event.categoryName);
        // queuePosition is 0-based, so position 0 in a 12-item queue shows "1/12".
        positionText.setText((AppConfig.queuePosition + 1)+"/"+AppConfig.playQueue.size());

        updateFavouriteIcon(event.favourite);
        // When sessionActive is TRUE, the rating views show and the progress views hide; FALSE or
        // null does the reverse.
        ratingBar.setVisibility(Boolean.TRUE.equals(AppConfig.sessionActive) ? View.VISIBLE : View.INVISIBLE);
        ratingContainer.setVisibility(Boolean.TRUE.equals(AppConfig.sessionActive) ? View.VISIBLE : View.INVISIBLE);

        seekProgressCircle.setVisibility(Boolean.TRUE.equals(AppConfig.sessionActive) ? View.INVISIBLE : View.VISIBLE);
        bufferProgress.setVisibility(Boolean.TRUE.equals(AppConfig.sessionActive) ? View.INVISIBLE : View.VISIBLE);
        progressContainer.setVisibility(Boolean.TRUE.equals(AppConfig.sessionActive) ? View.INVISIBLE : View.VISIBLE);
        // Screen 2 loads a 100x100 center-cropped copy of the art into ArtworkTarget; any load
        // failure is logged.
        if (AppConfig.priority == 2) {
            try {
                Picasso.get().load(event.imageUrl)
                        .centerCrop()
                        .resize(100, 100)
                        .into(new ArtworkTarget(this));
            } catch (Exception e) {
                Log.e("NSoftsPlayerActivity", "Error loadColorTitle", e);
            }
        }
        // Screen 3 shows the ic_splace placeholder first, then hands the image URL to
        // GradientHeader.
        if (AppConfig.priority == 3) {
            ImageView coverArt = findViewById(R.id.cover_art);
            coverArt.setImageResource(R.drawable.ic_splace);
            new div.core.GradientHeader(coverArt).execute(event.imageUrl);
        }
        // Screen 4 stores the target as the view's tag. Picasso keeps only a weak reference to a
        // Target, so this strong reference stops it being collected mid-load.
        if (AppConfig.priority == 4) {
            ImageView coverArt = findViewById(R.id.cover_art);
            try {
                ImageTarget target = new ImageTarget(this, coverArt);
                coverArt.setTag(target);
                Picasso.get().load(event.imageUrl).placeholder(R.drawable.ic_place_holder).into(target);
            } catch (Exception e) {
                coverArt.setImageResource(R.drawable.ic_splace);
                findViewById(R.id.view).setVisibility(View.INVISIBLE);
            }
        }
        // Resets the adapter when none is set, when the queue changed, or when AppConfig.region
        // differs from the adapter's lastLabel. The queueChanged flag is cleared so the next song
        // doesn't reset it again.
        if ((viewPager.getAdapter() == null) || (AppConfig.queueChanged || (!AppConfig.region.equals(pagerAdapter.lastLabel)))) {
            viewPager.setAdapter(pagerAdapter);
            AppConfig.queueChanged = Boolean.FALSE;
        }
        // If jumping to the page throws, the adapter is refreshed and the jump is retried once,
        // outside the try.
        try {
            viewPager.setCurrentItem(AppConfig.queuePosition);
        } catch (Exception e) {
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(AppConfig.queuePosition);
        }
    }

    /**
     * PodcastItem works here only as a signal to refresh the pages and the position text. Removing
     * the sticky event stops the next register from replaying it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onViewPagerChanged(PodcastItem event) {
        //notify ViewPager Changed
        pagerAdapter.notifyDataSetChanged();
        positionText.setText((AppConfig.queuePosition + 1)+"/"+AppConfig.playQueue.size());
        EventBus.getDefault().removeStickyEvent(event);
    }

    // Favorite
    public final void updateFavouriteIcon(Boolean favourite) {
        int favouriteIcon;
        favouriteIcon = Boolean.TRUE.equals(favourite) ? R.drawable.ic_favorite_on:R.drawable.ic_favorite_off;
        favouriteButton.setImageDrawable(ContextCompat.getDrawable(this, favouriteIcon));
        if (AppConfig.priority == 3 || AppConfig.priority == 4) {
            favouriteButton.setColorFilter(ColorUtils.colorWhite(NSoftsPlayerActivity.this));
        } else {
            favouriteButton.setColorFilter(ColorUtils.colorTitle(NSoftsPlayerActivity.this));
        }
    }

    //Play/Pause
    public final void updatePlayPauseState(final Boolean playWhenReady) {
        int imageResource;
        imageResource = Boolean.FALSE.equals(playWhenReady) ? R.drawable.ic_paly_button : R.drawable.ic_pause_button;
        playControlButton.setImageDrawable(ContextCompat.getDrawable(NSoftsPlayerActivity.this, imageResource));
        playPauseButton.change(!playWhenReady);
        updateSeekBar();
    }

    // Updates the progress views and reschedules itself while playback is tracked
    public final void updateSeekBar() {
        if (Boolean.FALSE.equals(AppConfig.sessionActive)) {
            // Any exception, including one from reading PlayerService.exoPlayer, is only logged,
            // and no further tick is scheduled.
            try {
                seekProgressCircle.setProgress(ApiClient.getProgress(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.exoPlayer.getDuration()));
                bufferProgress.setProgress(ApiClient.getProgress(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.exoPlayer.getDuration()));
                songSeekBar.setProgress(ApiClient.getProgress(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.exoPlayer.getDuration()));
                currentTimeText.setText(ApiClient.formatTime(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.exoPlayer.getDuration()));
                totalTimeText.setText(ApiClient.formatTime(PlayerService.exoPlayer.getDuration(),  PlayerService.exoPlayer.getDuration()));
                songSeekBar.setSecondaryProgress(PlayerService.exoPlayer.getBufferedPercentage());
                if (Boolean.FALSE.equals(PlayerService.exoPlayer.getPlayWhenReady())) {
                    return;
                }
                // Re-posting only when tracking is TRUE, and after removing any pending copy,
                // keeps at most one tick queued at a time.
                if(Boolean.TRUE.equals(AppConfig.tracking)) {
                    seekHandler.removeCallbacks(seekRunnable);
                    seekHandler.postDelayed(seekRunnable, 1000);
                }
            } catch (Exception e) {
                Log.e("NSoftsPlayerActivity", "Error seekUpdating", e);
            }
        }
    }

    // Click information
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // With AppConfig.playbackStarted TRUE the button toggles playback; otherwise it always requests
        // play.
        if (v.getId() == R.id.play_pause || v.getId() == R.id.play_pause_btn) {
            if (!AppConfig.playQueue.isEmpty()) {
                sendPlayerAction(Boolean.TRUE.equals(AppConfig.playbackStarted) ? "action.ACTION_TOGGLE" : "action.ACTION_PLAY");
            } else {
                Toast.makeText(this, getString(R.string.err_goto_home), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.btm_btn_next || v.getId() == R.id.btn_next) {
            sendPlayerAction("action.ACTION_NEXT");
        } else if (v.getId() == R.id.btm_btn_prev || v.getId() == R.id.btn_previous) {
            sendPlayerAction("action.ACTION_PREVIOUS");
        } else if (v.getId() == R.id.btn_repeat_now) {
            shuffleClick();
        } else if (v.getId() == R.id.btn_equalizer) {
            equalizerClick();
        } else if (v.getId() == R.id.btn_rate) {
            // Rating uses the item on the visible page, not queuePosition; the sheet reports back
            // through ResultCallback code 6.
            if (!AppConfig.playQueue.isEmpty()) {
                new ActionSheet(this, new ResultCallback(this, 6))
                        .show(AppConfig.playQueue.get(viewPager.getCurrentItem()).id,
                                AppConfig.playQueue.get(viewPager.getCurrentItem()).userRate,
                                AppConfig.playQueue.get(viewPager.getCurrentItem()).userMessage);
            } else {
                Toast.makeText(this, getString(R.string.err_no_data_found), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.btn_favourite) {
            // Checks in order: a non-empty queue, then login (not logged in opens sign-in and
            // stops), then network; only then is a favourite_post request sent with the item id
            // and user id.
            if(AppConfig.playQueue.isEmpty()) {
                Toast.makeText(this, getString(R.string.err_goto_home), Toast.LENGTH_SHORT).show();
            } else {
                if(!settingsHelper.isLogged()) {
                    playerHelper.toggleSignIn();
                    return;
                }
                if(!playerHelper.isNetworkAvailable()) {
                    Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityRef baseActivity = new ActivityRef(this, 6);
                    new ReportRequest(baseActivity, playerHelper.buildRequestBody(
                            "favourite_post",
                            0,
                            AppConfig.playQueue.get(viewPager.getCurrentItem()).id,
                            "", "", "",
                            settingsHelper.getUserId(),
                            "", "", "", "", "", "", "",
                            null
                    ), 1).execute(null);
                }
            }
        } else if (v.getId() == R.id.btn_share) {
            // Sharing and downloading also act on the visible page's item.
            shareClick();
        } else if (v.getId() == R.id.btn_download) {
            if(AppConfig.playQueue.isEmpty()) {
                Toast.makeText(this, getString(R.string.err_no_data_found), Toast.LENGTH_SHORT).show();
            } else {
                new ActionDialogBuilder(this)
                        .show(AppConfig.playQueue.get(viewPager.getCurrentItem()).id, AppConfig.playQueue.get(viewPager.getCurrentItem()).title);
            }
        } else if (v.getId() == R.id.btn_option) {
            menuClick();
        } else if (v.getId() == R.id.btn_sleep) {
            sleepTimerClick();
        }
    }

    // Starts or stops recording once the audio permission is granted
    private void shuffleClick() {
        Boolean isPermission;
        String permission = Build.VERSION.SDK_INT >= 33 ?
                Manifest.permission.READ_MEDIA_AUDIO :
                Build.VERSION.SDK_INT >= 29 ?
                        Manifest.permission.READ_EXTERNAL_STORAGE :
                        Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(permission);
            isPermission = false;
        } else {
            isPermission = true;
        }

        if (Boolean.TRUE.equals(isPermission)) {
            // An active recording is stopped first. A new one starts only when the service exists,
            // playback has started and sessionActive is TRUE; otherwise a toast reports that
            // nothing is playing.
            if (Boolean.TRUE.equals(AppConfig.recording)) {
                PlayerManager.stop();
                updateShuffleIcon(false);
                Toast.makeText(this, getString(R.string.shuffle_off), Toast.LENGTH_SHORT).show();
            } else if (PlayerService.getInstance() != null && AppConfig.playbackStarted && Boolean.TRUE.equals(AppConfig.sessionActive)) {
                PlayerManager playerManager = new PlayerManager(this, 2);
                new BackgroundTask(playerManager, 3).execute(null);
                updateShuffleIcon(true);
                Toast.makeText(this, getString(R.string.shuffle_on), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.err_play_not_active), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Registered as a field initializer, so it happens before the activity starts, as
     * registerForActivityResult requires; the grant result goes to PlayerMenuItemListener.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PlayerMenuItemListener(this)
    );

    //Equalizer
    private void equalizerClick() {
        if (PlayerService.getInstance() == null || !Boolean.TRUE.equals(AppConfig.playbackStarted)) {
            Toast.makeText(this, "play a Radio", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, EqualizerActivity.class));
    }

    // Repeat icon from the current recording state
    public final void updateRepeatIcon() {
        int repeatIcon;

        if (Boolean.TRUE.equals(AppConfig.recording)) {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode()) || AppConfig.priority == 3 || AppConfig.priority == 4) {
                repeatIcon = R.drawable.ic_repeat_white_22_dp_active;
            } else {
                repeatIcon = R.drawable.ic_repeat_active_22_dp;
            }
        } else {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode()) || AppConfig.priority == 3 || AppConfig.priority == 4) {
                repeatIcon = R.drawable.ic_repeat_white_22_dp;
            } else {
                repeatIcon = R.drawable.ic_repeat_22_dp;
            }
        }

        repeatButton.setImageResource(repeatIcon);
    }

    // Repeat icon for the given recording state
    public final void updateShuffleIcon(boolean requestAllFocus) {
        // Makes the same icon choice as updateRepeatIcon, but uses the passed state instead of
        // AppConfig.recording.
        int shuffleIcon;
        // For example, false with a light theme on priority 4 gives ic_repeat_white_22_dp.
        if (requestAllFocus) {
            shuffleIcon = Boolean.TRUE.equals(themeEngine.getIsThemeMode()) ? R.drawable.ic_repeat_white_22_dp_active :
                    ((AppConfig.priority == 3 || AppConfig.priority == 4) ? R.drawable.ic_repeat_white_22_dp_active : R.drawable.ic_repeat_active_22_dp);
        } else {
            shuffleIcon = Boolean.TRUE.equals(themeEngine.getIsThemeMode()) ? R.drawable.ic_repeat_white_22_dp :
                    ((AppConfig.priority == 3 || AppConfig.priority == 4) ? R.drawable.ic_repeat_white_22_dp : R.drawable.ic_repeat_22_dp);
        }
        repeatButton.setImageResource(shuffleIcon);
    }

    //Share
    private void shareClick() {
        if(AppConfig.playQueue.isEmpty()) {
            Toast.makeText(this, getString(R.string.err_goto_home), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.playQueue.get(viewPager.getCurrentItem()).title + "\n\n" + AppConfig.playQueue.get(viewPager.getCurrentItem()).categoryName+"\nhttps://play.google.com/store/apps/details?id=" + getPackageName() );
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    // Menu
    @SuppressLint("NonConstantResourceId")
    private void menuClick() {
        ContextThemeWrapper contextThemeWrapper;
        int themeId;
        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
            themeId = R.style.dark_popup_menu_style;
        } else {
            themeId = R.style.light_popup_menu_style;
        }
        contextThemeWrapper = new ContextThemeWrapper(NSoftsPlayerActivity.this, themeId);
        PopupMenu popup = new PopupMenu(contextThemeWrapper, menuButton, NO_FLAGS);
        popup.inflate(R.menu.menu_main_player);
        popup.setOnMenuItemClickListener(new PlayerMenuItemListener(this));
        popup.show();
    }

    // Sleep
    private void sleepTimerClick() {
        // Reads isTimerOn straight from the APPLICATION_ID_apps_settings preferences. When it is
        // off, the picker dialog opens; when it is on, the dialog to cancel the timer opens.
        Boolean simplePref;
        new ImageLoader((Context) this);
        SharedPreferences pref;
        pref = this.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        simplePref = pref.getBoolean("isTimerOn", false);
        if(Boolean.FALSE.equals(simplePref)) {
            PlayerMenuItemListener obj = new PlayerMenuItemListener(this);
            // The isFinishing guard avoids showing a dialog on an activity that is closing, which
            // would have no valid window.
            if (!isFinishing()) {
                if (DialogUtil.dialog != null) {
                    DialogUtil.dialog = null;
                }
                DialogUtil.dialog = new Dialog(this);
                DialogUtil.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogUtil.dialog.setContentView(R.layout.d_sleep_timer);
                NumberPicker hrPick = DialogUtil.dialog.findViewById(R.id.hour_picker);
                NumberPicker minPick = DialogUtil.dialog.findViewById(R.id.min_picker);
                DialogUtil.dialog.findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(7));
                DialogUtil.dialog.findViewById(R.id.btn_skip).setOnClickListener(new DismissClickListener(1));
                // Set passes both pickers and the menu listener to ActionClickListener code 2;
                // close and skip use DismissClickListener codes 7 and 1.
                DialogUtil.dialog.findViewById(R.id.btn_set).setOnClickListener(new ActionClickListener(2, hrPick, minPick, obj));
                // A transparent window background lets the layout's own shape show; requireNonNull
                // throws if the dialog has no window.
                Objects.requireNonNull(DialogUtil.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtil.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                DialogUtil.dialog.show();
                Window window = DialogUtil.dialog.getWindow();
                if (window != null) {
                    // Setting the layout after show applies it to the window that now exists,
                    // stretching the dialog to full width.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        } else {
            PlayerMenuItemListener obj = new PlayerMenuItemListener(this);
            if (!isFinishing()) {
                if (DialogUtil.dialog != null) {
                    DialogUtil.dialog = null;
                }
                DialogUtil.dialog = new Dialog(this);
                DialogUtil.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogUtil.dialog.setContentView(R.layout.d_sleep_time_off);
                DialogUtil.dialog.findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(2));
                DialogUtil.dialog.findViewById(R.id.btn_skip).setOnClickListener(new DismissClickListener(3));
                // Cancelling goes through ClickListener code 11; close and skip use
                // DismissClickListener codes 2 and 3.
                DialogUtil.dialog.findViewById(R.id.btn_give_up).setOnClickListener(new ClickListener(obj, 11));
                Objects.requireNonNull(DialogUtil.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtil.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                DialogUtil.dialog.show();
                Window window = DialogUtil.dialog.getWindow();
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    /**
     * Formats the time left as HH:MM:SS. For example, 3 723 000 ms gives 1 hour, 62 % 60 = 2
     * minutes and 3723 % 60 = 3 seconds, so "01:02:03"; hours don't wrap. Each tick re-posts
     * DelayedRunnable with the same end time, so the value is recomputed from the clock each
     * second.
     */
    public final void updateSleepTimer(long sleepTime) {
        long currentTimeMills = System.currentTimeMillis();
        long timeLeftMills = sleepTime - currentTimeMills;

        if (timeLeftMills > 0) {
            String formattedTime = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(timeLeftMills),
                    TimeUnit.MILLISECONDS.toMinutes(timeLeftMills) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(timeLeftMills) % TimeUnit.MINUTES.toSeconds(1));
            sleepTimerText.setVisibility(View.VISIBLE);
            sleepTimerText.setText(formattedTime);
            sleepHandler.removeCallbacksAndMessages(null);
            sleepHandler.postDelayed(new DelayedRunnable(this, sleepTime, 0), 1000);
        } else {
            sleepTimerText.setVisibility(View.GONE);
        }
    }

    // The headset hook key is consumed here
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops position polling while the screen is paused; it resumes only when updateSeekBar runs
     * again, for example through updatePlayPauseState.
     */
    @Override
    public final void onPause() {
        try {
            seekHandler.removeCallbacks(seekRunnable);
        } catch (Exception e) {
            Log.e("NSoftsPlayerActivity", "Error onPause seekHandler", e);
        }
        super.onPause();
    }

    /**
     * Registering here and unregistering in onStop keeps each register and unregister paired, and
     * sticky events repaint the screen with the last known state on each start.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Clears the pending sleep countdown so no tick touches the views after destruction.
     */
    @Override
    public void onDestroy() {
        sleepHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
