// Stand-in for OneSignal's lazily created SDK core (the instance behind OneSignal's static calls).
package push;

import com.onesignal.internal.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushService {
    public static final Lazy<c_2> instance = LazyKt.lazy(c_2::new);

    private PushService() {
    }
}
