// Stand-in for a UI library's internal size of one page-indicator item (minified base, height l() and width o()); the same minified name also holds the UI library's screen helpers s/t/u that each screen calls at start. Also the image library's header-parser helpers m (orientation) and n (image type), which ask each parser in turn.
package androidx.media3.session.legacy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import loading.HeaderParser;
import pool.BufferPool;

public abstract class b_2 {
    public abstract float l();

    public abstract float o();

    /** Lays the screen out right to left when the server's app details ask for it (pref is_rtl). */
    public static void s(Activity activity) {
        if (activity.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE).getBoolean("is_rtl", false)) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /** Blocks screenshots of the screen when the server's app details ask for it (pref is_screenshot). */
    public static void t(Activity activity) {
        if (activity.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE).getBoolean("is_screenshot", false)) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Keeps the keyboard hidden on a form screen until a field is tapped. */
    public static void u(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    /** The first orientation other than -1 that a parser reads from the stream (reset between parsers), or -1. */
    public static int m(@Nullable BufferPool pool, InputStream stream, @Nullable List<?> parsers) throws IOException {
        if (stream == null || parsers == null) {
            return -1;
        }
        stream.mark(5 * 1024 * 1024);
        for (Object parser : parsers) {
            try {
                int orientation = ((HeaderParser) parser).orientation(stream, pool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                stream.reset();
            }
        }
        return -1;
    }

    /** The first image type other than UNKNOWN that a parser reads from the stream (reset between parsers). */
    public static ImageType n(@Nullable BufferPool pool, InputStream stream, @Nullable List<?> parsers) throws IOException {
        if (stream == null || parsers == null) {
            return ImageType.UNKNOWN;
        }
        stream.mark(5 * 1024 * 1024);
        for (Object parser : parsers) {
            try {
                ImageType type = ((HeaderParser) parser).imageType(stream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }
}
