package app.ui.callbacks;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import app.misc.ImageLoader;
import lantevik.voxradio.activity.SettingNowPlayingActivity;

/**
 * Blur-amount bars of the settings screens: shows the value and saves it, as blur_amount_drive
 * (drive mode) or blur_amount (now playing).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final TextView valueView;
    public final ImageLoader preferences;
    public final String key;

    public SeekBarListener(TextView valueView, ImageLoader preferences) {
        this.valueView = valueView;
        this.preferences = preferences;
        this.key = "blur_amount_drive";
    }

    public SeekBarListener(SettingNowPlayingActivity activity, TextView valueView) {
        this.valueView = valueView;
        this.preferences = activity.preferenceHelper;
        this.key = "blur_amount";
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueView.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getTertiary();
        editor.putInt(key, seekBar.getProgress());
        editor.apply();
    }
}
