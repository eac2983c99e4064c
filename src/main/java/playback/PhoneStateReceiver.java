package playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import lantevik.voxradio.activity.PlayerService;

/** Pauses the player when a call rings or is taken. */
public final class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            if (Boolean.TRUE.equals(PlayerService.isPlaying())) {
                PlayerService.togglePlayPause();
            }
        }
    }
}
