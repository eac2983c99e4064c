// Stand-in for the ad-quality SDK's TouchOverlay: a see-through layer over an activity that counts touches
// and lets them through.
package com.ironsource.adqualitysdk.sdk.info;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class TouchOverlay implements View.OnLayoutChangeListener {
    private final RelativeLayout layout;
    private int touches;

    TouchOverlay(Context context) {
        layout = new TouchOverlay$4(this, context);
        layout.setTag(TouchOverlay.class);
    }

    void attach(ViewGroup parent) {
        MainThread.post(new TouchOverlay$3(parent, layout, this));
    }

    static void dispatchTouch(TouchOverlay overlay, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            overlay.touches++;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        layout.bringToFront();
    }
}
