// Stand-in for media3's PlayerNotificationManager internals: the main-thread handler its player listener posts updates to.
package K1;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    /** Message 1 asks for the notification to be rebuilt. */
    public final Handler f = new Handler(Looper.getMainLooper());
}
