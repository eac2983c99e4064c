package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.action.HomeItemTarget;
import app.ads.ItemListener;
import app.ads.adapter.ItemClickListener3;
import app.misc.ImageLoader;
import app.settings.AppConfig;
import app.ui.callbacks.ClickHandler;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.PlayerService;
import model.RadioItem;

/**
 * Station cards of a home row (trending, latest) or of a section screen's radio row: a tap plays
 * through actions, the menu opens the item sheet (ClickHandler 11). showHeadline shows each
 * station's category above its title.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<RadioItem> items;
    public final Boolean showHeadline;
    public final HomeItemTarget actions;
    public final ImageLoader session;
    public final ImageLoader loader;
    public final ItemListener apiClient;

    public EpisodeAdapter(Context context, ArrayList items, Boolean showHeadline, HomeItemTarget actions) {
        this.context = context;
        this.items = items;
        this.showHeadline = showHeadline;
        this.actions = actions;
        this.session = new ImageLoader(context);
        this.loader = session;
        this.apiClient = new ItemListener(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeHolder h = (EpisodeHolder) holder;
        RadioItem item = (RadioItem) items.get(position);
        h.headline.setVisibility(Boolean.TRUE.equals(showHeadline) ? View.VISIBLE : View.GONE);
        h.headline.setText(item.categoryName);
        h.title.setText(item.title);
        h.subtitle.setText(item.totalViews);
        h.favouriteIcon.setImageResource(Boolean.TRUE.equals(item.favourite) ? R.drawable.ms_item_fav : R.drawable.ms_item_unfav);
        Picasso.get().load(item.imageUrl).resize(300, 300).placeholder(R.drawable.ph_art).error(R.drawable.ph_art).into(h.thumbnail);
        boolean playing = PlayerService.isPlaying() && !AppConfig.playQueue.isEmpty()
                && ((RadioItem) AppConfig.playQueue.get(AppConfig.queuePosition)).id.equals(item.id);
        h.equalizer.setVisibility(playing ? View.VISIBLE : View.GONE);
        h.menuButton.setOnClickListener(new ClickHandler(11, this, h));
        h.container.setOnClickListener(new ItemClickListener3(this, h, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
