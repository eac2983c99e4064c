/*
 * A RelativeLayout that hands each touch event reaching its intercept step to
 * TouchOverlay.dispatchTouch. It then leaves the intercept decision to the default ViewGroup
 * behaviour, so children keep receiving touches as usual.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlay$4 extends RelativeLayout {
    private TouchOverlay overlay;

    public TouchOverlay$4(TouchOverlay overlay, Context context) {
        super(context);
        this.overlay = overlay;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        TouchOverlay.dispatchTouch(this.overlay, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
