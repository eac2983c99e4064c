// Stand-in for the OneSignal SDK's entry point: initialization records the app, no push service is reached, no pushes arrive.
package com.onesignal;

import android.content.Context;

import com.onesignal.internal.c_2;

import push.PushService;

public final class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        ((c_2) PushService.instance.getValue()).initWithContext(context, appId);
    }
}
