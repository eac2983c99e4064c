// Stand-in for Material's SideSheetBehavior (Material 1.8+, newer than the Material linked here): its sheet view and
// the state it settles to.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> r = new WeakReference<>(null);
    public int state;

    public void z(View child, boolean releasing, int state) {
        this.state = state;
    }
}
