/*
 * Drive-mode settings screen that binds three switches and a blur seek bar to values read from the
 * SharedPreferences returned by ImageLoader.getSecondary(). It shows the stored values first and
 * then attaches change listeners. A single ImageLoader built in onCreate is handed to every
 * listener, so they all share one helper. The home item in onOptionsItemSelected closes the
 * screen.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.ClickListener;
import app.ui.callbacks.DriveModeSwitchListener;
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

public class SettingDriveModeActivity extends AppCompatActivity {

    @Override
    public final int j() {
        return R.layout.activity_setting_drive_mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);

        Toolbar toolbar = findViewById(R.id.toolbar_drive_mode);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.setting));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Only wired when an action bar was set. The integer given to ClickListener is passed
            // through unchanged and is not read here.
            toolbar.setNavigationOnClickListener(new ClickListener(this, 4));
        }

        ImageLoader preferenceHelper = new ImageLoader((Context) this);
        SharedPreferences prefs = (SharedPreferences) preferenceHelper.getSecondary();

        Switcher switchColorDrive = findViewById(R.id.switch_color_drive);
        // Each switch shows its stored key and defaults to off when the key was never written.
        // setChecked runs before the listener is attached, so this initial load happens while no
        // listener is present.
        switchColorDrive.setChecked(prefs.getBoolean("switch_color_drive", false));
        // DriveModeSwitchListener gets indices 0, 1 and 2, one per switch, all with the same
        // preferenceHelper.
        switchColorDrive.setOnCheckedChangeListener(new DriveModeSwitchListener(preferenceHelper, 0));

        Switcher switchEffect = findViewById(R.id.switch_drive_snow_fall);
        switchEffect.setChecked(prefs.getBoolean("drive_snow_fall", false));
        switchEffect.setOnCheckedChangeListener(new DriveModeSwitchListener(preferenceHelper, 1));

        Switcher switchDriveScreen = findViewById(R.id.switch_drive_screen);
        switchDriveScreen.setChecked(prefs.getBoolean("drive_screen", false));
        switchDriveScreen.setOnCheckedChangeListener(new DriveModeSwitchListener(preferenceHelper, 2));

        // Set up the SeekBar for controlling the blur amount
        TextView textViewBlurDrive = findViewById(R.id.blur_amount_drive);
        SeekBar seekBarBlurDrive = findViewById(R.id.seek_blur_amount_drive);
        // Progress runs from 0 to 15. With no stored blur_amount_drive the bar starts at 5 and the
        // label reads "5"; a stored 12 shows 12 in both.
        seekBarBlurDrive.setMax(15);
        seekBarBlurDrive.setProgress(prefs.getInt("blur_amount_drive", 5));
        // The label uses the same key and default as the bar, so the two agree when the screen
        // opens.
        textViewBlurDrive.setText(String.valueOf(prefs.getInt("blur_amount_drive", 5)));
        // This SeekBarListener overload receives the label and the helper, not the activity.
        seekBarBlurDrive.setOnSeekBarChangeListener(new SeekBarListener(textViewBlurDrive, preferenceHelper));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the screen and reports the item as handled; any other item falls through
            // to the superclass.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
