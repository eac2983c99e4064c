/*
 * Receives broadcasts for the player service in two modes. Mode 0 pauses playback only when
 * something is playing, and any error is logged. Any other mode maps the notification's previous,
 * next and stop actions to station navigation or to stopping the service.
 */
package app.ui.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import lantevik.voxradio.activity.PlayerService;

public final class MediaControlReceiver extends BroadcastReceiver {

    public final int mode;
    public final PlayerService service;

    public MediaControlReceiver(PlayerService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                try {
                    // togglePlayPause is called only while playing, so this path can pause
                    // playback but never start it.
                    if (PlayerService.isPlaying()) {
                        PlayerService.togglePlayPause();
                    }
                } catch (Exception e) {
                    Log.e("PlayerService", "Error onHeadPhoneDetect", e);
                }
                break;
            default:
                // Intents without an action, or with an action not listed here, are ignored.
                if (intent.getAction() != null) {
                    switch (intent.getAction()) {
                        case "androidx.media3.ui.notification.prev":
                            service.navigateRadio(false);
                            break;
                        case "androidx.media3.ui.notification.next":
                            service.navigateRadio(true);
                            break;
                        case "androidx.media3.ui.notification.stop":
                            service.stop(intent);
                            break;
                    }
                }
                break;
        }
    }
}
