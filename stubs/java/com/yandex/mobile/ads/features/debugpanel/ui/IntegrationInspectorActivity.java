// Stand-in for a Yandex Mobile Ads internal (IntegrationInspectorActivity in the code): its debug panel screen; the click step (d) does nothing here.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    public static void d(IntegrationInspectorActivity activity, View view) {
    }
}
