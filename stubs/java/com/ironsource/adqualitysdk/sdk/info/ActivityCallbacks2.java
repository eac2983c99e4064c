// Stand-in for the ad-quality SDK's resume/pause activity callback.
package com.ironsource.adqualitysdk.sdk.info;

import android.app.Activity;

interface ActivityCallbacks2 {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
