// Stand-in for OneSignal's SDK core (c_2 in the code): keeps the app context and id; its notifications manager answers the permission request.
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.notifications.INotificationsManager;
import com.onesignal.notifications.NotificationsManager;

public final class c_2 {
    private Context context;
    private String appId;
    private final NotificationsManager notifications = new NotificationsManager(this);

    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    public INotificationsManager getNotifications() {
        return notifications;
    }
}
