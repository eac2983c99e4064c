// Stand-in for a sign-in library's internal token refresher: its retry delay, next refresh time and handler.
package refresh;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

public final class TokenRefresher {
    public static final Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");
    public long refreshDelaySeconds = 30L;
    public long nextRefreshMillis;
    public final Handler handler;
    public final Runnable refreshRunnable;

    public TokenRefresher(Handler handler, Runnable refreshRunnable) {
        this.handler = handler;
        this.refreshRunnable = refreshRunnable;
    }
}
