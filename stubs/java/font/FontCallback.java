// Stand-in for androidx.core's font-request callback: receives the loaded typeface.
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypeface(Typeface typeface);
}
