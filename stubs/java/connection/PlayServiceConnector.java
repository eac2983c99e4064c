// Stand-in for the Play Core service connector: binds to nothing (there is no Play Store here); runs posted calls on the main looper.
package connection;

import android.os.Handler;
import android.os.Looper;

public final class PlayServiceConnector {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
