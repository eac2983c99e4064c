// Stand-in for OneSignal's notifications manager: the permission request is answered (no system prompt is raised here) with whether the app may post notifications.
package com.onesignal.notifications;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.onesignal.internal.c_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NotificationsManager implements INotificationsManager {
    private final c_2 core;

    public NotificationsManager(c_2 core) {
        this.core = core;
    }

    @Override
    public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
        boolean granted = canPostNotifications(core.getContext());
        new Handler(Looper.getMainLooper()).post(() -> continuation.resumeWith(granted));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static boolean canPostNotifications(Context context) {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }
}
