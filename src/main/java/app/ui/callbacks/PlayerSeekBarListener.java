package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.PlayerService;

/**
 * {@link android.widget.SeekBar.OnSeekBarChangeListener} implementations of
 * {@link NSoftsPlayerActivity} consolidated into a single mode-discriminated class.
 *
 * <ul>
 *   <li>{@link #SEEK} — when tracking stops, asks {@link PlayerService} to seek to
 *       the chosen percentage of the duration.</li>
 *   <li>any other value — volume bar: while volume control is enabled, sets the
 *       music stream volume and switches the volume icon between muted and
 *       unmuted.</li>
 * </ul>
 */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private static final int SEEK = 0;

    public final int mode;
    public final NSoftsPlayerActivity activity;

    public PlayerSeekBarListener(NSoftsPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case SEEK -> { }
            default -> {
                // Boolean.TRUE.equals treats a null flag as disabled.
                if (Boolean.TRUE.equals(activity.settingsHelper.getVolumeSwitch())) {
                    // Progress is used directly as the stream volume index, so the bar's max must
                    // match the stream's max volume.
                    activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            progress, 0);
                    if (activity.leftVolumeView
                            .getVisibility() == View.VISIBLE && progress == 0) {
                        activity.leftVolumeView.setImageResource(
                                R.drawable.ic_volume_off);
                    } else {
                        activity.leftVolumeView
                                .setImageResource(R.drawable.ic_volume_on);
                    }
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case SEEK -> {
                Context context = activity;
                int progress = seekBar.getProgress();
                try {
                    Intent intent = new Intent(context, PlayerService.class);
                    intent.setAction("action.ACTION_SEEKTO");
                    long totalDuration = PlayerService.exoPlayer.getDuration();
                    // progress is a percentage of the duration, applied in whole seconds
                    long seekPosition = (long) progress * (int) (totalDuration / 1000L) / 100L * 1000L;
                    intent.putExtra("seekto", seekPosition);
                    context.startService(intent);
                } catch (Exception e) {
                    Log.e("NSoftsPlayerActivity", "Error seekBarMusic", e);
                }
            }
            default -> { }
        }
    }
}
