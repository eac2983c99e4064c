// Stand-in for Start.io's Banner: an empty view; a load finds no fill and shows nothing.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public void loadAd() {
    }
}
