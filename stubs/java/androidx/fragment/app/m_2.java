// Stand-in for an app-side helper bucket merged into this package: a one-entry Bundle.
package androidx.fragment.app;

import android.os.Bundle;

public final class m_2 {
    public static Bundle g(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
