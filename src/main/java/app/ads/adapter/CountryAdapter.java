package app.ads.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.ClickHandler;
import lantevik.voxradio.R;
import model.CategoryItem;

/**
 * Grid of categories: null entries of items are ad slots (view type -2), one footer row with the
 * loading bars follows the last item (view type -1); a tap goes to clickListener
 * (ClickHandler 4).
 */
public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;
    public final ItemClickListener2 clickListener;
    public final ArrayList<Object> nativeAds = new ArrayList<>();

    public CountryAdapter(Context context, ArrayList items, ItemClickListener2 clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return -1;
        }
        return items.get(position) == null ? -2 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            View footerView = inflater.inflate(R.layout.layout_footer, parent, false);
            LoadingViewHolder.secondBar = footerView.findViewById(R.id.secondProgressBar);
            return new LoadingViewHolder(footerView);
        } else if (viewType == -2) {
            View adView = inflater.inflate(R.layout.layout_ad, parent, false);
            AdHolder adHolder = new AdHolder(adView);
            adHolder.container = adView.findViewById(R.id.adContainer);
            return adHolder;
        }
        View view = inflater.inflate(R.layout.list_item_country, parent, false);
        ItemHolder holder = new ItemHolder(view);
        holder.title = view.findViewById(R.id.title);
        holder.image = view.findViewById(R.id.image);
        holder.container = view.findViewById(R.id.container);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) viewHolder;
            CategoryItem item = (CategoryItem) items.get(position);
            holder.title.setText(item.name);
            Picasso.get().load(item.image).resize(300, 300).placeholder(R.drawable.ic_placeholder_port).into(holder.image);
            holder.container.setOnClickListener(new ClickHandler(4, this, viewHolder));
        } else if (viewHolder instanceof LoadingViewHolder && getItemCount() <= 10 && LoadingViewHolder.secondBar != null) {
            LoadingViewHolder.secondBar.setVisibility(View.GONE);
        }
    }

    // Native ads that arrive are kept for the ad slots
    public void addNativeAds(List ads) {
        nativeAds.addAll(ads);
    }

    // Hides the footer's loading bar once paging is over
    public void hideHeader() {
        try {
            LoadingViewHolder.secondBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("CountryAdapter", "Error hideHeader", e);
        }
    }
}
