package app.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;

import app.ads.ItemListener;
import app.fetch.ReportRequest;
import app.home.SongItemHolder;
import app.misc.ImageLoader;
import app.ui.callbacks.ClickHandler;
import lantevik.voxradio.R;
import model.RadioItem;
import utils.HashUtils;

/**
 * Station rows of the list screens. items is the whole list, radioItems what the search filter
 * lets through (the rows shown); a tap goes to listener (ItemClickListener3 mode 1), the favourite
 * icon opens the item sheet (ClickHandler 8). Native ads that arrive are kept for the rows.
 */
public final class ItemMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean isFavourite;
    public final List<RadioItem> items;
    public List radioItems;
    public final RadioItemListener listener;
    public final ImageLoader loader;
    public ItemFilter itemFilter;
    public boolean nativeAdsEnabled;
    public final ArrayList<Object> nativeAds = new ArrayList<>();

    public ItemMenuAdapter(Context context, boolean isFavourite, ArrayList items, RadioItemListener listener) {
        this.context = context;
        this.isFavourite = isFavourite;
        this.items = items;
        this.radioItems = items;
        this.listener = listener;
        this.loader = new ImageLoader(context);
    }

    public void setNativeAdsEnabled(boolean enabled) {
        nativeAdsEnabled = enabled;
    }

    public void addNativeAds(ArrayList<NativeAdDetails> ads) {
        nativeAds.addAll(ads);
    }

    public void addNativeAd(NativeAd ad) {
        nativeAds.add(ad);
    }

    /**
     * The sheet's favourite row: posts "favourite_post" for the station (a signed-out user is sent
     * to sign in); the reply sets its favourite, and a favourites list drops the row it removed.
     */
    public void removeItem(int position) {
        ItemListener api = new ItemListener(context);
        if (!loader.isLogged()) {
            api.toggleSignIn();
        } else if (api.isNetworkAvailable()) {
            new ReportRequest(new RadioResponseHandler(this, position), api.buildRequestBody("favourite_post", 0,
                    items.get(position).id, "", "", "", loader.getUserId(), "", "", "", "", "", "", "radio", null), 1).execute(null);
        } else {
            HashUtils.showToast(context, R.string.err_internet_not_connected, context, 0);
        }
    }

    /** Takes a row off the list (a station no longer in the favourites). */
    void dropItem(int position) {
        Object item = items.remove(position);
        if (radioItems != items) {
            radioItems.remove(item);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_row_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongItemHolder h = (SongItemHolder) holder;
        RadioItem item = (RadioItem) radioItems.get(position);
        h.title.setText(item.title);
        h.subtitle.setText(item.categoryName);
        h.duration.setVisibility(Boolean.TRUE.equals(item.isPremium) ? View.VISIBLE : View.GONE);
        Picasso.get().load(item.imageUrl).resize(300, 300).placeholder(R.drawable.ph_art).error(R.drawable.ph_art).into(h.artwork);
        h.favouriteIcon.setOnClickListener(new ClickHandler(8, this, h));
        h.container.setOnClickListener(new ItemClickListener3(this, h, position, 1));
    }

    @Override
    public int getItemCount() {
        return radioItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
