/*
 * Looks up the views of one episode row a single time, when the row is created. The adapter then
 * binds title, subtitle, headline, artwork, the playing equalizer, the favourite icon and the
 * share and menu buttons directly.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.EqualizerView;
import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.R;

public final class EpisodeHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView headline;
    public final ImageHelperView thumbnail;
    public final EqualizerView equalizer;
    public final ImageView shareButton;
    public final ImageView menuButton;
    public final TextView subtitle;
    public final ImageView favouriteIcon;
    public final RelativeLayout container;

    /**
     * The view must come from the episode row layout. An id missing from that layout leaves its
     * field null, and the first bind that uses the field fails.
     */
    public EpisodeHolder(View view) {
        super(view);
        headline = view.findViewById(R.id.tv_row_episode_headline);
        title = view.findViewById(R.id.tv_row_episode_title);
        thumbnail = view.findViewById(R.id.iv_row_episode);
        equalizer  = view.findViewById(R.id.pv_row_episode_play);
        menuButton = view.findViewById(R.id.iv_row_episode_menu);
        favouriteIcon = view.findViewById(R.id.iv_row_episode_fav_icon);
        subtitle = view.findViewById(R.id.tv_row_episode_subtitle);
        shareButton = view.findViewById(R.id.iv_row_episode_share);
        // container wraps the row's menu area.
        container = view.findViewById(R.id.rl_row_episode_menu_item);
    }
}
