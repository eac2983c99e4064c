// Stand-in for media3's Util platform constants (Util.SDK_INT).
package app.util.messagepool;

import android.os.Build;

public final class AndroidUtil {
    public static final int apiLevel = Build.VERSION.SDK_INT;
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private AndroidUtil() {
    }
}
