// Stand-in for androidx.core's ViewCompat static state: its per-view map.
package core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatState() {
    }
}
