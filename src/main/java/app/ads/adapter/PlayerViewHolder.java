/*
 * Caches the title, subtitle, play, pause, duration and artwork views of a player row, looking
 * each one up once in the constructor so that later updates need no further searches.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView subtitle;
    /**
     * PlayerEventHandler in mode 0 makes this visible and hides pauseButton when playback ends.
     */
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final TextView duration;
    public final ImageView artwork;

    public PlayerViewHolder(@NonNull View view) {
        super(view);
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        playButton = view.findViewById(R.id.play);
        pauseButton = view.findViewById(R.id.pause);
        duration = view.findViewById(R.id.duration);
        artwork = view.findViewById(R.id.artwork);
    }
}
