package playback;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.media3.ui.PlayerNotificationManager;

import lantevik.voxradio.activity.PlayerService;

/** Keeps PlayerService in the foreground while its player notification is ongoing. */
public final class NotificationListener implements PlayerNotificationManager.NotificationListener {

    public final PlayerService service;

    public NotificationListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        if (ongoing) {
            if (Build.VERSION.SDK_INT >= 29) {
                service.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                service.startForeground(notificationId, notification);
            }
        } else {
            service.stopForeground(false);
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        service.stopForeground(true);
        service.stopSelf();
    }
}
