/*
 * Saves a now-playing switch to shared preferences and then sets AppConfig.nowPlayingChanged to
 * true. Type 0 writes switch_volume and any other type writes switch_snow_fall; the editor comes
 * from the activity's preferenceHelper.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import androidx.nemosofts.material.n_2;

import app.settings.AppConfig;

import lantevik.voxradio.activity.SettingNowPlayingActivity;

public final class NowPlayingSwitchListener  implements n_2 {

    public final int type;
    public final SettingNowPlayingActivity activity;

    public NowPlayingSwitchListener(SettingNowPlayingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void b(boolean isChecked) {
        switch (type) {
            case 0: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.preferenceHelper.getTertiary();
                editor.putBoolean("switch_volume", isChecked);
                editor.apply();
                // The flag is raised after each write, so code that reads
                // AppConfig.nowPlayingChanged can tell that a player setting was changed here.
                AppConfig.nowPlayingChanged = true;
                break;
            }
            default: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.preferenceHelper.getTertiary();
                editor.putBoolean("switch_snow_fall", isChecked);
                editor.apply();
                AppConfig.nowPlayingChanged = true;
                break;
            }
        }
    }
}
