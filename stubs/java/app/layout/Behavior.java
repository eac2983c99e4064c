// Stand-in for CoordinatorLayout.Behavior as the copied layout params use it: built from XML, attached to its params;
// a behavior takes window insets unchanged.
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

public class Behavior {
    public ViewGroup.MarginLayoutParams params;

    public Behavior() {
    }

    public Behavior(Context context, AttributeSet attrs) {
    }

    public void attachTo(ViewGroup.MarginLayoutParams params) {
        this.params = params;
    }

    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
        return insets;
    }
}
