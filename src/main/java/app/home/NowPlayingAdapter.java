/*
 * Shows radio stations in category rows, with Picasso artwork and a play icon. The station now
 * playing gets an animated equalizer and a pause icon. context and items are public and never set
 * here, so whoever creates the adapter must set both before the RecyclerView counts or binds rows.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.V2_2;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.settings.AppConfig;
import model.RadioItem;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.PlayerService;

public final class NowPlayingAdapter extends RecyclerView.Adapter {

    public Context context;
    public List items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The stable id is just the position, so ids move when the list is reordered.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RadioViewHolder(V2_2.e(parent, R.layout.adapter_row_radio_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioViewHolder viewHolder = (RadioViewHolder) holder;
        viewHolder.title.setText(((RadioItem) items.get(position)).title);
        // Artwork is resized to 300x300. The same placeholder drawable covers both loading and
        // load errors.
        Picasso.get()
                .load(((RadioItem) items.get(position)).imageUrl)
                .resize(300, 300)
                .placeholder(R.drawable.ph_art)
                .error(R.drawable.ph_art)
                .into(viewHolder.image);
        // Animate the row only when it is the station currently playing
        if (PlayerService.isPlaying() &&
                ((RadioItem) AppConfig.playQueue.get(AppConfig.queuePosition)).id.equals(((RadioItem) items.get(position)).id) && Boolean.TRUE.equals(AppConfig.sessionActive)) {
            // Short-circuiting means the play queue is read only while playback is running.
            viewHolder.equalizer.setVisibility(View.VISIBLE);
            viewHolder.equalizer.animateBars();
            viewHolder.icon.setImageResource(R.drawable.ic_pause_circle);
        } else {
            // Both branches set every playing indicator because holders are recycled. Without the
            // reset, a reused row would keep the equalizer and pause icon of the station it showed
            // before.
            viewHolder.equalizer.setVisibility(View.GONE);
            viewHolder.equalizer.stopBars();
            viewHolder.icon.setImageResource(R.drawable.ic_play_circle);
        }
    }
}
