package app.ads.adapter;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import model.SongItem;
import player.PlayerManager;

/**
 * Plays one recording of RecorderActivity's list on the recordings' player (PlayerManager.player),
 * then redraws the rows so only this one shows its pause button.
 */
public final class SongClickListener implements View.OnClickListener {

    public final ItemListAdapter adapter;
    public final SongItem song;
    public final int position;
    public final String uri;
    public final PlayerViewHolder holder;

    public SongClickListener(ItemListAdapter adapter, SongItem song, int position, String uri, PlayerViewHolder holder) {
        this.adapter = adapter;
        this.song = song;
        this.position = position;
        this.uri = uri;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ExoPlayer player = PlayerManager.player;
        MediaItem current = player.getCurrentMediaItem();
        if (current == null || !song.id.equals(current.mediaId)) {
            player.setMediaItem(new MediaItem.Builder().setMediaId(song.id).setUri(uri).build());
            player.prepare();
        } else if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        player.play();
        adapter.notifyDataSetChanged();
    }
}
