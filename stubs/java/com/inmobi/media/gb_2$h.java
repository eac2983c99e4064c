// Stand-in for an InMobi SDK internal (gb_2$h in the code): its ad web view's dialog, touch and key handling; no InMobi ad shows here.
package com.inmobi.media;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class gb_2$h {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }

    public static boolean a(gb_2 container, gb_2$h client, View view, int keyCode, KeyEvent event) {
        return false;
    }

    public static void a(JsResult result, DialogInterface dialog, int which) {
    }

    public static void b(JsResult result, DialogInterface dialog, int which) {
    }

    public static void c(JsResult result, DialogInterface dialog, int which) {
    }

    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
    }

    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
    }
}
