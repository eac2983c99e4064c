package lantevik.voxradio.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.lantevik.swipebutton.SwipeButton;
import androidx.nemosofts.AppCompatActivity;

import com.jetradarmobile.snowfall.SnowfallView;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.actions.ActivityRef;
import app.ads.ItemListener;
import app.fetch.ReportRequest;
import app.misc.ImageLoader;
import app.settings.AppConfig;
import app.ui.callbacks.ActivityResultListener;
import app.ui.callbacks.BlurTargetCallback;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.DriveModeBitmapTarget;
import div.core.BufferEvent;
import lantevik.voxradio.R;
import model.RadioItem;

/**
 * The player in large controls for driving: the playing station over its blurred artwork, with
 * previous, play/pause, next, favourite and exit. The drive-mode settings pick the blur amount,
 * the snowfall and whether the screen stays on.
 */
public class DriveModeActivity extends AppCompatActivity implements View.OnClickListener {

    /** Read by the swipe button's animation code; carries no state. */
    public static final int p = 0;

    public ImageLoader preferenceHelper;
    public ItemListener itemListener;
    public ImageView artworkView, playButton, favouriteButton;
    public TextView titleText, subtitleText;
    /** Held here: Picasso keeps only a weak reference to its targets. */
    public BlurTargetCallback blurTarget;
    /** Tints the exit and favourite buttons from the artwork (setting switch_color_drive). */
    public DriveModeBitmapTarget colorTarget;

    @Override
    public final int j() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = new ImageLoader((android.content.Context) this);
        itemListener = new ItemListener(this);
        SharedPreferences prefs = (SharedPreferences) preferenceHelper.getSecondary();
        if (prefs.getBoolean("drive_screen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        SnowfallView snowfallView = findViewById(R.id.snowFallView);
        if (!prefs.getBoolean("drive_snow_fall", false)) {
            snowfallView.a();
            snowfallView.setVisibility(View.GONE);
        }
        artworkView = findViewById(R.id.image_artwork);
        titleText = findViewById(R.id.tv_drive_title);
        subtitleText = findViewById(R.id.tv_drive_subtitle);
        playButton = findViewById(R.id.btn_drive_play);
        favouriteButton = findViewById(R.id.image_love);
        blurTarget = new BlurTargetCallback(this);
        colorTarget = new DriveModeBitmapTarget(this);
        // swiping the handle to the end leaves drive mode
        ((SwipeButton) findViewById(R.id.swipe_exit)).j = new ActivityResultListener(this, 3);
        findViewById(R.id.image_exit).setOnClickListener(new ClickListener(this, 1));
        favouriteButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        findViewById(R.id.btn_drive_prev).setOnClickListener(this);
        findViewById(R.id.btn_drive_next).setOnClickListener(this);
        updatePlayIcon(PlayerService.isPlaying());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSongChange(RadioItem item) {
        titleText.setText(item.title);
        subtitleText.setText(item.categoryName);
        updateFavouriteIcon(item.favourite);
        if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
            Picasso.get().load(item.imageUrl).into(blurTarget);
            if (((SharedPreferences) preferenceHelper.getSecondary()).getBoolean("switch_color_drive", false)) {
                Picasso.get().load(item.imageUrl).into(colorTarget);
            }
        } else {
            artworkView.setImageResource(R.drawable.ic_cover_placeholder);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBufferChange(BufferEvent event) {
        if (!"buffering".equals(event.type) && !"buffer".equals(event.type) && event.value != null) {
            updatePlayIcon(event.value);
        }
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.playQueue.isEmpty()) {
            showMessage(getString(R.string.err_goto_home));
        } else if (v.getId() == R.id.image_love) {
            if (!preferenceHelper.isLogged()) {
                itemListener.toggleSignIn();
            } else if (!itemListener.isNetworkAvailable()) {
                showMessage(getString(R.string.err_internet_not_connected));
            } else {
                new ReportRequest(new ActivityRef(this, 4), itemListener.buildRequestBody("favourite_post", 0,
                        AppConfig.playQueue.get(AppConfig.queuePosition).id, "", "", "", preferenceHelper.getUserId(),
                        "", "", "", "", "", "", "", null), 1).execute(null);
            }
        } else {
            String action = v.getId() == R.id.btn_drive_prev ? "action.ACTION_PREVIOUS"
                    : v.getId() == R.id.btn_drive_next ? "action.ACTION_NEXT"
                    : Boolean.TRUE.equals(AppConfig.playbackStarted) ? "action.ACTION_TOGGLE" : "action.ACTION_PLAY";
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction(action);
            startService(intent);
        }
    }

    public final void updatePlayIcon(Boolean playing) {
        playButton.setImageResource(Boolean.TRUE.equals(playing) ? R.drawable.ic_pause_button : R.drawable.ic_paly_button);
    }

    public final void updateFavouriteIcon(Boolean favourite) {
        favouriteButton.setImageDrawable(ContextCompat.getDrawable(this,
                Boolean.TRUE.equals(favourite) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off));
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
