// Stand-in for androidx.core's OnApplyWindowInsetsListener under the SDK's name.
package R;

import android.view.View;

import viewsupport.WindowInsetsState;

public interface OnScrollListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
