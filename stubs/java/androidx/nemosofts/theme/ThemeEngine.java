// Stand-in for the nemosofts UI library's ThemeEngine: the theme mode (dark or not) and the theme page, kept in its own preferences.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {

    private final SharedPreferences preferences;

    public ThemeEngine(Context context) {
        preferences = context.getSharedPreferences("nemosofts_theme", Context.MODE_PRIVATE);
    }

    public Boolean getIsThemeMode() {
        return preferences.getBoolean("theme_mode", false);
    }

    public void setThemeMode(boolean mode) {
        preferences.edit().putBoolean("theme_mode", mode).apply();
    }

    public int getThemePage() {
        return preferences.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        preferences.edit().putInt("theme_page", page).apply();
    }
}
