// Stand-in for a UI library's internal size of one page-indicator item (minified base, height l() and width o()); the same minified name also holds the UI library's screen helpers s/t/u that each screen calls at start.
package androidx.media3.session.legacy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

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
}
