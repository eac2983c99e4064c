/*
 * Saves one drive-mode switch to shared preferences each time its state changes. The type given at
 * construction picks the key: 0 writes switch_color_drive, 1 writes drive_snow_fall, and any other
 * value writes drive_screen. The editor comes from the ImageLoader's getTertiary, and apply()
 * updates memory at once and writes to disk in the background.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import androidx.nemosofts.material.n_2;

import app.misc.ImageLoader;

public final class DriveModeSwitchListener implements n_2 {

    public final int type;
    public final ImageLoader preferences;

    public DriveModeSwitchListener(ImageLoader preferences, int type) {
        this.type = type;
        this.preferences = preferences;
    }

    @Override
    public void b(boolean isChecked) {
        switch (type) {
            case 0: {
                // getTertiary's result is cast to an Editor, so it must return a
                // SharedPreferences.Editor or this line throws ClassCastException.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getTertiary();
                editor.putBoolean("switch_color_drive", isChecked);
                editor.apply();
                break;
            }
            case 1: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getTertiary();
                editor.putBoolean("drive_snow_fall", isChecked);
                editor.apply();
                break;
            }
            default: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getTertiary();
                editor.putBoolean("drive_screen", isChecked);
                editor.apply();
                break;
            }
        }
    }
}
