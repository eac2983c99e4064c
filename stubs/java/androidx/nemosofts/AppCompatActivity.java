// Stand-in for the nemosofts UI library's AppCompatActivity: applies the saved theme mode and sets the layout that the screen's j() names as its content view.
package androidx.nemosofts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.nemosofts.theme.ThemeEngine;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The layout id of this screen. */
    public abstract int j();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int nightMode = Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
        super.onCreate(savedInstanceState);
        setContentView(j());
    }
}
