/*
 * When run, adds the RelativeLayout to the parent so that it fills the parent, then re-registers
 * the layout-change listener. Removing the listener before adding it avoids registering a second
 * copy.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class TouchOverlay$3 extends SafeRunnable {
    private ViewGroup parent;
    private RelativeLayout layout;
    private View.OnLayoutChangeListener listener;

    public TouchOverlay$3(ViewGroup parent, RelativeLayout layout, View.OnLayoutChangeListener listener) {
        super();
        this.parent = parent;
        this.layout = layout;
        this.listener = listener;
    }


    @Override
    public final void runSafely() {
        // A value of -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        this.parent.addView(this.layout, new ViewGroup.LayoutParams(-1, -1));
        this.parent.removeOnLayoutChangeListener(this.listener);
        this.parent.addOnLayoutChangeListener(this.listener);
    }
}
