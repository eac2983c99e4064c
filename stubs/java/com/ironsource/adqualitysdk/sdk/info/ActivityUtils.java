// Stand-in for the ad-quality SDK's ActivityUtils: puts one touch overlay over an activity's content.
package com.ironsource.adqualitysdk.sdk.info;

import android.app.Activity;
import android.view.ViewGroup;

final class ActivityUtils {
    static void process(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.findViewWithTag(TouchOverlay.class) == null) {
            new TouchOverlay(activity).attach(content);
        }
    }
}
