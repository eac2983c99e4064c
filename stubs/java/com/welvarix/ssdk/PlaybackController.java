// Stand-in for the device SDK's handler holder: gives the main-thread handler that delayed tasks are posted to.
package com.welvarix.ssdk;

import android.os.Handler;
import android.os.Looper;

public final class PlaybackController {
    private static final PlaybackController instance = new PlaybackController();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PlaybackController getInstance() {
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
