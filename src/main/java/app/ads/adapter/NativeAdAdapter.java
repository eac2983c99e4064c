package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppConfig;
import app.ui.callbacks.ClickHandler;
import dialogs.DialogUtil;
import lantevik.voxradio.R;
import model.PodcastItem;

/**
 * Grid of podcasts: null entries of items are ad slots (view type -2), one footer row with the
 * loading bars follows the last item (view type -1); a tap goes to clickListener
 * (ClickHandler 7).
 */
public final class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;
    public final ItemClickListener2 clickListener;
    public final ArrayList<Object> nativeAds = new ArrayList<>();

    public NativeAdAdapter(Context context, ArrayList items, ItemClickListener2 clickListener) {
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
            AdItemHolder adHolder = new AdItemHolder(adView);
            adHolder.adContainer = adView.findViewById(R.id.adContainer);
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
            PodcastItem item = (PodcastItem) items.get(position);
            holder.title.setText(item.name);
            Picasso.get().load(item.image).resize(300, 300).placeholder(R.drawable.ic_placeholder_port).into(holder.image);
            holder.container.setOnClickListener(new ClickHandler(7, this, viewHolder));
        } else if (viewHolder instanceof AdItemHolder) {
            bindAd((AdItemHolder) viewHolder);
        } else if (viewHolder instanceof LoadingViewHolder && getItemCount() <= 10 && LoadingViewHolder.secondBar != null) {
            LoadingViewHolder.secondBar.setVisibility(View.GONE);
        }
    }

    // An empty ad slot shows one of the AdMob natives that arrived (admob/meta), or loads its own
    // (applovin: NativeAdLoadListener kind 2; wortise: NativeAdListener, once per holder)
    private void bindAd(AdItemHolder holder) {
        if (holder.adContainer.getChildCount() != 0) {
            return;
        }
        switch (AppConfig.adapterName) {
            case "admob":
            case "meta":
                if (!nativeAds.isEmpty()) {
                    NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.ads_native, null);
                    populateNativeAdView((NativeAd) nativeAds.get(DialogUtil.random.nextInt(nativeAds.size())), adView);
                    holder.adContainer.addView(adView);
                    holder.adContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "applovin": {
                MaxNativeAdLoader loader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                loader.setNativeAdListener(new NativeAdLoadListener(holder, 2));
                loader.loadAd();
                break;
            }
            case "wortise":
                if (!holder.loaded) {
                    holder.loaded = true;
                    new GoogleNativeAd(context, AppConfig.wortiseNativeId, new NativeAdListener(this, holder)).load();
                }
                break;
            default:
                break;
        }
    }

    // Native ads that arrive are kept for the ad slots
    public void addNativeAds(List ads) {
        nativeAds.addAll(ads);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    // Hides the footer's loading bar once paging is over
    public void hideHeader() {
        try {
            LoadingViewHolder.secondBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("NativeAdAdapter", "Error hideHeader", e);
        }
    }

    // Fills an AdMob native ad view, as the other ad grids do
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        EpisodeAdapter.populateNativeAdView(nativeAd, adView);
    }
}
