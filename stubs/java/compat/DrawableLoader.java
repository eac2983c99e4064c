// Stand-in for AndroidX core's ContextCompat file helpers: hands on to ContextCompat.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.File;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
