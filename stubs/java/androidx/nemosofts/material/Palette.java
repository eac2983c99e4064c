// Part of the stand-in for the nemosofts UI library's material views: the accent colour they draw with.
package androidx.nemosofts.material;

import android.content.Context;
import android.content.res.TypedArray;

final class Palette {

    static final int INACTIVE = 0xFF9E9E9E;

    private Palette() {
    }

    /** The theme's accent colour, red when the theme has none. */
    static int accent(Context context) {
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return values.getColor(0, 0xFFE53935);
        } finally {
            values.recycle();
        }
    }
}
