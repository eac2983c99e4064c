/*
 * Backs two kinds of recycler list, chosen by the constructor and stored in kind. Kind 0 shows
 * text notifications followed by one extra loading row; its rows use ItemClickListener3 to remove
 * an entry through the server. Kind 1 lists offline songs. Each kind-1 adapter builds a new
 * ExoPlayer into the static PlayerManager.player, which every row observes to toggle its play and
 * pause buttons. getItemCount, getItemViewType and onCreateViewHolder must agree on the kind-0
 * extra row: it sits at index items.size() and has no backing item.
 */
package app.ads.adapter;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.R;
import app.settings.AppConfig;
import model.SongItem;
import model.TextItem;
import player.PlayerManager;
import app.ads.ItemListener;
import app.misc.ImageLoader;
import app.util.messagepool.AndroidUtil;
import app.actions.ActivityRef;

import com.applovin.impl.V2_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemListAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Context context;
    /**
     * An ItemListener for kind 0 and the given ActivityRef for kind 1. Code that casts it to
     * ItemListener, as ItemClickListener3 mode 0 does, only works for kind 0.
     */
    public final Object helper;
    public final Object service;
    public final int kind;
    /**
     * Remembers the player listener attached for each holder, so that rebinding a recycled holder
     * can detach its old listener from the shared player.
     */
    private final Map<RecyclerView.ViewHolder, Player.Listener> boundListeners = new HashMap<>();

    public ItemListAdapter(Context context, List items) {
        super();
        this.kind = 0;
        this.items = items;
        this.context = context;
        this.helper = new ItemListener(context);
        this.service = new ImageLoader(context);
    }

    public ItemListAdapter(Context context, ArrayList items, ActivityRef activityRef) {
        super();
        this.kind = 1;

        this.items = items;
        this.context = context;
        this.helper = activityRef;
        this.service = new PlayerManager(context, 3);

        ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(context);

        // Replaces any earlier player in the static field, so whatever reads PlayerManager.player
        // afterwards sees this adapter's instance.
        PlayerManager.player = exoPlayerBuilder.build();

        final androidx.media3.common.AudioAttributes build = new androidx.media3.common.AudioAttributes.Builder().setContentType(androidx.media3.common.C.AUDIO_CONTENT_TYPE_MUSIC).build();

        // The true flag lets the player manage audio focus itself, pausing when another app takes
        // focus.
        PlayerManager.player.setAudioAttributes(build, true);
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                byte viewType;
                // Example with 3 items: positions 0 to 2 get 0 here and 1 after the XOR below
                // (text rows). Position 3 gets 1 here and 0 after it (the loading row).
                if (position == this.items.size()) {
                    viewType = 1;
                } else {
                    viewType = 0;
                }
                viewType ^= 1;
                return viewType;

            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                if (viewHolder instanceof TextItemHolder) {
                    TextItemHolder viewHolder2 = (TextItemHolder) viewHolder;
                    viewHolder2.titleView.setText(((TextItem) this.items.get(i)).title);
                    viewHolder2.subtitleView.setText(((TextItem) this.items.get(i)).subtitle);
                    viewHolder2.detailView.setText(((TextItem) this.items.get(i)).detail);
                    viewHolder2.containerLayout.setOnClickListener(new ItemClickListener3(this, i, viewHolder));
                } else if (this.getItemCount() == 1) {
                    LoadingViewHolder.thirdBar.setVisibility(View.GONE);
                }
                break;

            default:
                final PlayerViewHolder holder_list = (PlayerViewHolder) viewHolder;

                SongItem song = (SongItem) this.items.get(i);

                // Only the ".mp3" text is removed, wherever it appears in the title. Other
                // extensions are kept.
                holder_list.title.setText(song.title.replace(".mp3", ""));
                holder_list.subtitle.setText(song.subtitle);

                DecimalFormat df = new DecimalFormat("0.00");
                float sizeKb = 1024.0f;
                float sizeMb = sizeKb * sizeKb;
                float sizeGb = sizeMb * sizeKb;
                float sizeTerra = sizeGb * sizeKb;

                String sizeText = "";
                // Example: a size of 1536 is below 1024*1024, so it shows 1536/1024 as "1.50 Kb".
                // 5242880 shows as "5.00 Mb". A size of 1024^4 or more matches no branch, and the
                // duration text is set empty.
                if (song.size < sizeMb) {
                    sizeText = df.format((song.size / sizeKb)) + " Kb";
                } else if (song.size < sizeGb) {
                    sizeText = df.format((song.size / sizeMb)) + " Mb";
                } else if (song.size < sizeTerra) {
                    sizeText = df.format((song.size / sizeGb)) + " Gb";
                }
                holder_list.duration.setText(sizeText);

                ExoPlayer player = PlayerManager.player;
                // A listener is added on every bind; the one from this row's earlier bind is
                // removed first.
                Player.Listener previousListener = boundListeners.get(holder_list);
                if (previousListener != null) {
                    player.removeListener(previousListener);
                }
                Player.Listener rowListener = new PlayerEventHandler(holder_list, 0);
                player.addListener(rowListener);
                boundListeners.put(holder_list, rowListener);

                holder_list.pauseButton.setOnClickListener(new ClickListener(holder_list, 6));

                holder_list.playButton.setOnClickListener(new SongClickListener(this, song, i, song.uri, holder_list));

                ExoPlayer player2 = PlayerManager.player;

                boolean isPlaying;
                if (player2 != null) {
                    isPlaying = player2.isPlaying();
                } else {
                    isPlaying = false;
                }

                // The pause button shows only when the player is playing and its current media id
                // equals this row's song id. Every other row shows play, so rows reused by the
                // recycler do not keep a stale pause state.
                if (isPlaying && player2.getCurrentMediaItem() != null && player2.getCurrentMediaItem().mediaId.equals(((SongItem) this.items.get(i)).id)) {
                    holder_list.playButton.setVisibility(View.GONE);
                    holder_list.pauseButton.setVisibility(View.VISIBLE);
                } else {
                    holder_list.pauseButton.setVisibility(View.GONE);
                    holder_list.playButton.setVisibility(View.VISIBLE);
                }

                holder_list.artwork.setOnClickListener(new ActionClickListener(1, this, holder_list, song));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder;
                // Type 1 comes from getItemViewType for real items. Type 0 is the trailing loading
                // row.
                if (viewType == 1) {
                    View inflatedView = V2_2.e(parent, R.layout.item, parent, false);
                    viewHolder = new TextItemHolder(inflatedView);
                } else {
                    View inflatedView = V2_2.e(parent, R.layout.loading, parent, false);
                    viewHolder = new LoadingViewHolder(inflatedView);
                    // The static field holds only the most recently created loading view's bar.
                    // Onbind hides that one.
                    LoadingViewHolder.thirdBar = inflatedView.findViewById(R.id.third_bar);
                }
                return viewHolder;

            default:
                return new PlayerViewHolder(V2_2.e(parent, R.layout.item_offline, parent, false));
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                // Both kinds use the position as id, so ids shift when items are inserted or
                // removed.
                return (long) position;

            default:
                return (long) position;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // The extra slot is the loading row, so an empty list still has a count of 1.
                return this.items.size() + 1;

            default:
                return this.items.size();
        }
    }
}
