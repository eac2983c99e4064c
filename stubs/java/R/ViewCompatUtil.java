// Stand-in for androidx.core's internal view helper: hands content to the view's receiver.
package R;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import viewsupport.WindowInsetsState;

public final class ViewCompatUtil {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }

    public static WindowInsetsState dispatchInsets(View view, WindowInsetsState insets) {
        return new WindowInsetsState(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
