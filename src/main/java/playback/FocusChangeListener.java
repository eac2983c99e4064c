package playback;

import android.media.AudioManager;

import lantevik.voxradio.activity.PlayerService;

/** Pauses the player when another app takes the audio focus. */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

    public final PlayerService service;
    public final int kind;

    public FocusChangeListener(PlayerService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (Boolean.TRUE.equals(PlayerService.isPlaying())) {
                PlayerService.togglePlayPause();
            }
        }
    }
}
