// Stand-in for a library's thread factory: the priority and strict-mode policy its threads run with.
package concurrent;

import android.os.StrictMode;

public final class CustomThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
