// Stand-in for the Vungle SDK's utility helper: holds its context; no ads are served here.
package com.vungle.ads.internal.util;

import android.content.Context;

public class UtilityHelper {
    private final Context context;

    public UtilityHelper(Context context) {
        this.context = context;
    }
}
