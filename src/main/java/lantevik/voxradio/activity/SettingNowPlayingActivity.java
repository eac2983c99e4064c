/*
 * Now-playing settings screen that fills a colored-controls switch, a snow-fall switch and a blur
 * seek bar from stored values. It then attaches listeners that receive this activity itself. The
 * public preferenceHelper field is assigned in onCreate before any of those listeners is created,
 * so they can reach it through the activity. The drive_layout row gets its own
 * NowPlayingClickListener, and home finishes the screen.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.NowPlayingClickListener;
import app.ui.callbacks.NowPlayingSwitchListener;
import app.ui.callbacks.SeekBarListener;

import app.misc.ImageLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.Switcher;

import lantevik.voxradio.R;

public class SettingNowPlayingActivity extends AppCompatActivity {

    /**
     * Null until onCreate assigns it. It is set once there and read by the switch and seek-bar
     * setup below.
     */
    public ImageLoader preferenceHelper;

    @Override
    public final int j() {
        return R.layout.activity_setting_now_playing;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.setting));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new NowPlayingClickListener(this, 0));
        }

        preferenceHelper = new ImageLoader((Context) this);

        // Set up the color switch and its change listener
        Switcher switchColoredControls = findViewById(R.id.switch_color);
        // Unlike the snow switch, this state comes from getVolumeSwitch() on the helper rather
        // than from a preference key read here.
        switchColoredControls.setChecked(preferenceHelper.getVolumeSwitch());
        switchColoredControls.setOnCheckedChangeListener(new NowPlayingSwitchListener(this, 0));

        // Set up the snow effect switch and its change listener
        Switcher switchSnowEffect = findViewById(R.id.switch_snow_fall);
        // Defaults to off when switch_snow_fall has never been stored.
        switchSnowEffect.setChecked(((SharedPreferences) preferenceHelper.getSecondary()).getBoolean("switch_snow_fall", false));
        switchSnowEffect.setOnCheckedChangeListener(new NowPlayingSwitchListener(this, 1));

        findViewById(R.id.drive_layout).setOnClickListener(new NowPlayingClickListener(this, 1));

        // Set up the SeekBar for controlling the blur amount
        TextView textViewBlur = findViewById(R.id.blur_amount);
        SeekBar seekBarBlur = findViewById(R.id.seek_blur_amount);
        // The range is 0 to 80. A missing blur_amount shows 50 on both the bar and the label,
        // while a stored 30 shows 30.
        seekBarBlur.setMax(80);
        seekBarBlur.setProgress(((SharedPreferences) preferenceHelper.getSecondary()).getInt("blur_amount", 50));
        textViewBlur.setText(String.valueOf(((SharedPreferences) preferenceHelper.getSecondary()).getInt("blur_amount", 50)));
        // This SeekBarListener overload gets the activity and the label, whereas the drive-mode
        // screen passes the label and the helper.
        seekBarBlur.setOnSeekBarChangeListener(new SeekBarListener(this, textViewBlur));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
