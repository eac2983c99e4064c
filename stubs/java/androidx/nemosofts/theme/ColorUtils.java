// Stand-in for the nemosofts UI library's ColorUtils: white, and the title colour of the current theme.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int colorWhite(Context context) {
        return Color.WHITE;
    }

    /** The theme's primary text colour; without one, light text in dark mode and dark text otherwise. */
    public static int colorTitle(Context context) {
        int fallback = Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode()) ? Color.WHITE : 0xFF212121;
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            return values.getColor(0, fallback);
        } finally {
            values.recycle();
        }
    }
}
