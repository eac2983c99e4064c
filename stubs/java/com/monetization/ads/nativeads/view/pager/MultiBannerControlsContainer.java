// Stand-in for a Yandex Mobile Ads internal (MultiBannerControlsContainer in the code): its multi-banner pager controls; no Yandex banner shows here, so a relayout does nothing.
package com.monetization.ads.nativeads.view.pager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MultiBannerControlsContainer extends FrameLayout {
    public MultiBannerControlsContainer(Context context) {
        super(context);
    }

    public static void b(MultiBannerControlsContainer container, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
