package app.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;

import app.home.SongItemHolder;
import app.ui.callbacks.AdClickListener;
import app.ui.callbacks.ClickHandler;
import lantevik.voxradio.R;
import model.RadioItem;

/**
 * The episodes of one podcast (PodcastsByActivity): items is what the search box leaves showing,
 * allItems the whole list; a tap plays the episode's index in allItems through controller
 * (ClickHandler 6). Native ads that arrive are kept in admobNativeAds / startAppNativeAds.
 */
public final class PodcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List items;
    public final List allItems;
    public final AdClickListener controller;
    public final ArrayList<NativeAd> admobNativeAds = new ArrayList<>();
    public final ArrayList<NativeAdDetails> startAppNativeAds = new ArrayList<>();
    public boolean isAdLoaded;
    public boolean showNativeAds;
    public ItemFilter filter;

    public PodcastAdapter(Context context, ArrayList items, AdClickListener controller) {
        this.context = context;
        this.items = items;
        this.allItems = items;
        this.controller = controller;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_row_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongItemHolder h = (SongItemHolder) holder;
        RadioItem item = (RadioItem) items.get(position);
        h.title.setText(item.title);
        h.subtitle.setText(item.categoryName);
        h.duration.setVisibility(View.GONE);
        h.favouriteIcon.setVisibility(View.GONE);
        Picasso.get().load(item.imageUrl).resize(300, 300).placeholder(R.drawable.ph_art).error(R.drawable.ph_art).into(h.artwork);
        h.container.setOnClickListener(new ClickHandler(6, this, holder));
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        EpisodeAdapter.populateNativeAdView(nativeAd, adView);
    }
}
