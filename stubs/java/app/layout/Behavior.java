// Stand-in for CoordinatorLayout.Behavior as the copied layout params use it: built from XML, attached to its params.
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class Behavior {
    public ViewGroup.MarginLayoutParams params;

    public Behavior() {
    }

    public Behavior(Context context, AttributeSet attrs) {
    }

    public void attachTo(ViewGroup.MarginLayoutParams params) {
        this.params = params;
    }
}
