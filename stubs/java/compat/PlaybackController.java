// Stand-in for androidx.core's ViewCompat elevation helper (ViewCompat.getZ): a view's elevation plus translation Z.
package compat;

import android.view.View;

public final class PlaybackController {
    private PlaybackController() {
    }

    public static float getElevation(View view) {
        return view.getZ();
    }
}
