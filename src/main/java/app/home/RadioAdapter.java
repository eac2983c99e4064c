/*
 * Binds radio stations into rows that show the title, the category name, a premium marker and
 * artwork. Each bind attaches fresh click handlers to the favourite icon and the row container,
 * and these receive this adapter and the holder. The ItemListener and ImageLoader built from the
 * context are kept as apiClient and session for those handlers to use.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.V2_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ads.ItemListener;
import app.ads.adapter.ItemClickListener3;
import app.misc.ImageLoader;
import app.ui.callbacks.ClickHandler;
import app.action.HomeItemTarget;
import model.RadioItem;
import lantevik.voxradio.R;

public final class RadioAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, so changes the caller makes show up only after a
     * notify call.
     */
    public final List<RadioItem> items;
    public final Context context;
    public final ImageLoader session;
    public final HomeItemTarget listener;
    public final ItemListener apiClient;

    /**
     * Helpers are built once per adapter, not per row.
     */
    public RadioAdapter(Context context, ArrayList items, HomeItemTarget listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.apiClient = new ItemListener(context);
        this.session = new ImageLoader(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongItemHolder(V2_2.e(parent, R.layout.adapter_row_radio, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SongItemHolder viewHolder = (SongItemHolder) holder;
        viewHolder.title.setText(((RadioItem) items.get(position)).title);
        viewHolder.subtitle.setText(((RadioItem) items.get(position)).categoryName);
        // isPremium counts as true only when it is Boolean.TRUE; a null value hides the view.
        viewHolder.duration.setVisibility(Boolean.TRUE.equals(((RadioItem) items.get(position)).isPremium) ? View.VISIBLE : View.GONE);
        Picasso.get()
                .load(((RadioItem) items.get(position)).imageUrl)
                .resize(300, 300)
                .placeholder(R.drawable.ph_art)
                .error(R.drawable.ph_art)
                .into(viewHolder.artwork);
        // New handlers replace the ones left on a recycled holder. The container handler captures
        // the position at bind time, with mode 2.
        viewHolder.favouriteIcon.setOnClickListener(new ClickHandler(10, this, viewHolder));
        viewHolder.container.setOnClickListener(new ItemClickListener3(this, viewHolder, position, 2));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Like the other adapters here, the id is the position, so it stays stable only while the
        // list order does not change.
        return position;
    }
}
