/*
 * Listens to a Media3 player and reacts according to mode, with the type of target fixed by that
 * mode. In mode 0 the target is a PlayerViewHolder: when playback ends its play button is shown
 * and the pause button hidden, and a player error pauses the static PlayerManager.player. In any
 * other mode the target is a K1.e_2, whose Handler field receives message 1 when onEvents reports
 * one of nine listed event codes. No other callback changes anything in either mode.
 */
package app.ads.adapter;

import android.os.Handler;
import android.view.View;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

import player.PlayerManager;

public final class PlayerEventHandler implements Player.Listener {

    /**
     * 0 selects the player-row behaviour; any other value selects the handler-backed target.
     */
    public final int mode;
    /**
     * Cast to PlayerViewHolder in mode 0 and to K1.e_2 in other modes; an object of another type
     * makes the cast throw ClassCastException.
     */
    public final Object target;

    public PlayerEventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Empty, like each private handle method below; none of them reads or changes any state.
     */
    private void handleRepeatMode(int repeatMode) {
    }

    private void handleShuffleMode(int shuffleMode) {
    }

    private void handlePlayerError(PlaybackException error) {
    }

    private void handlePlayerErrorCleared(PlaybackException error) {
    }

    private void handlePlayerErrorSuppressed(PlaybackException error) {
    }

    private void handlePlayWhenReady(int reason, boolean shouldPlayWhenReady) {
    }

    private void handlePlayWhenReadyState(int reason, boolean shouldPlayWhenReady) {
    }

    private void handlePlaybackState(int state) {
    }

    private void handlePositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason) {
    }

    private void handleDeviceVolume(int volume) {
    }

    private void handleSeekDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    private void handleRenderedFrame() {
    }

    private void handleLoadingStop() {
    }

    private void handleLoadingChange(boolean isLoading) {
    }

    private void handlePlayingChange(boolean isPlaying) {
    }

    private void handleVideoSize(int width, int height) {
    }

    private void handleSurfaceSize(int width, int height) {
    }

    private void handleTimelineChange(Timeline timeline, int reason) {
    }

    private void handleTracksChange(Timeline timeline, int reason) {
    }

    private void handleTracks(Tracks tracks) {
    }

    private void handleTrackSelection(Tracks tracks) {
    }

    private void handleVideoSizeChange(VideoSize videoSize) {
    }

    private void handleVideoSizeUpdate(VideoSize videoSize) {
    }

    private void handleVolumeChange(float volume) {
    }

    private void handleVolumeLevel(float volume) {
    }

    private void handleAudioAttributes(AudioAttributes attributes) {
    }

    private void handleAudioAttributesUpdate(AudioAttributes attributes) {
    }

    private void handleCommands(Player.Commands commands) {
    }

    private void handleCommandsUpdate(Player.Commands commands) {
    }

    private void handleCuesUpdate(CueGroup cues) {
    }

    private void handleCuesList(List cues) {
    }

    private void handleCuesChange(CueGroup cues) {
    }

    private void handleCueList(List cues) {
    }

    private void handleEvents(Player player, Player.Events events) {
    }

    private void handleIsLoading(boolean isLoading) {
    }

    private void handleIsPlaying(boolean isPlaying) {
    }

    private void handleLoadingFlag(boolean isLoading) {
    }

    private void handleSkipSilenceFlag(boolean skipSilence) {
    }

    private void handleSkipSilenceEnabled(boolean skipSilenceEnabled) {
    }

    private void handleAudioFocus(boolean hasFocus) {
    }

    private void handleMediaItemTransition(MediaItem item, int reason) {
    }

    private void handleMediaItemChange(MediaItem item, int reason) {
    }

    private void handleMediaMetadata(MediaMetadata metadata) {
    }

    private void handleMediaMetadataUpdate(MediaMetadata metadata) {
    }

    private void handleMetadata(Metadata metadata) {
    }

    private void handleMetadataUpdate(Metadata metadata) {
    }

    private void handlePlayWhenReadyChange(int reason, boolean shouldPlayWhenReady) {
    }

    private void handlePlaybackSuppression(int reason, boolean isSuppressed) {
    }

    private void handlePlaybackParameters(PlaybackParameters parameters) {
    }

    private void handlePlaybackParametersUpdate(PlaybackParameters parameters) {
    }

    private void handleSuppressionReason(int reason) {
    }

    /**
     * Neither mode reacts to audio attribute changes; both branches only break.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes attributes) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onCues(CueGroup cues) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // Mode 0 does nothing with batched events; its work happens in onPlaybackStateChanged and
        // onPlayerError instead.
        switch (this.mode) {
            case 0:
                break;
            default:
                // any one of these event types posts message 1 to the handler, unless one is already pending
                int[] arr = {4, 5, 7, 0, 12, 11, 8, 9, 14};
                // The loop stops at the first code found, so each call sends at most one message.
                // Example: events holding 7 and 12 match 7 at index 2, send message 1 if none is
                // queued, and never test 12.
                for (int i = 0; i < 9; i++) {
                    int eventCode = arr[i];
                    if (events.contains(eventCode)) {
                        // The target is read only after a match, so events that contain none of
                        // the codes never touch it.
                        Handler handler = ((K1.e_2) this.target).f;
                        if (!handler.hasMessages(1)) {
                            handler.sendEmptyMessage(1);
                        }
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onMetadata(Metadata metadata) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackSuppressionReason) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (this.mode) {
            case 0:
                // Other states, such as buffering or ready, leave both buttons as they are.
                if (playbackState == Player.STATE_ENDED) {
                    PlayerViewHolder holder = (PlayerViewHolder) this.target;
                    holder.playButton.setVisibility(View.VISIBLE);
                    holder.pauseButton.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int suppressionReason) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Any playback error in mode 0 pauses the shared PlayerManager player; this assumes that
     * player is not null.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        switch (this.mode) {
            case 0:
                PlayerManager.player.setPlayWhenReady(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Both modes ignore this combined callback; mode 0 reads the ended state through
     * onPlaybackStateChanged instead.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * The List form of the cue update; both modes ignore it, as they do the CueGroup form.
     */
    @Override
    public void onCues(List cues) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * The three-argument form of the position callback; neither mode reacts to it.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
