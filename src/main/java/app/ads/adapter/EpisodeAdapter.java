/*
 * Drives a RecyclerView list of data rows with native ad slots mixed in and one footer row at the
 * end. Rows come from the items list: each non-null entry is bound as a CountryItem, each null
 * entry is an ad slot, and the extra position after the last entry is the footer. getItemViewType
 * maps these cases to -1, -2 or the position, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Ad slots are filled by the network named in AppConfig.adapterName:
 * admob and meta draw from the pool passed to addAds, while the other networks start a load from
 * the bind call through their own listeners. The footer's progress bar is kept in a static field
 * that the bind code and hideHeader both use.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppConfig;
import model.CountryItem;
import app.ui.callbacks.ClickHandler;
import dialogs.DialogUtil;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; a null entry marks an ad slot, and any other entry is cast to
     * CountryItem when bound.
     */
    public final List items;
    public final ItemClickListener2 listener;
    public final Context context;
    public final int columnWidth;

    /**
     * Set only by addAds; until it is true the admob and meta branch of onBindViewHolder places
     * nothing.
     */
    public Boolean adsLoaded = false;
    /**
     * Pool of NativeAd objects shared by all ad slots; a random pick on each bind means the same
     * ad can appear in more than one slot.
     */
    public final ArrayList ads = new ArrayList<>();

    public EpisodeAdapter(FragmentActivity fragmentActivity, ArrayList items, ItemClickListener2 listener) {
        this.context = fragmentActivity;
        this.items = items;
        this.listener = listener;

        // Computed once here and used by onBindViewHolder to size every item's image and card.
        this.columnWidth = DialogUtil.getColumnWidth(3, fragmentActivity, 10);
    }

    @Override
    public int getItemViewType(int position) {
        // Position items.size() is the extra row added by getItemCount, so with 12 items position
        // 12 returns -1 for the footer.
        if (position == items.size()) {
            return -1;
        }
        if (items.get(position) == null) {
            return -2;
        }
        // A regular row returns its own position as its view type, so every non-negative type
        // reaches the item branch of onCreateViewHolder, and holders are reused only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // One more than the data size to make room for the footer; an empty list still shows the
        // footer alone.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // Item rows get a square image 10 px smaller than columnWidth inside a card 10 px wider,
        // with a 10 dp bottom margin; for example, a columnWidth of 300 gives a 290x290 image in a
        // 310-wide card.
        if (viewHolder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) viewHolder;
            holder.image.setLayoutParams(new FrameLayout.LayoutParams(columnWidth - 10, columnWidth - 10));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(columnWidth + 10, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DialogUtil.dpToPx(0f), 0, DialogUtil.dpToPx(0f), DialogUtil.dpToPx(10f));
            layoutParams.gravity = Gravity.CENTER;
            holder.container.setLayoutParams(layoutParams);

            holder.title.setText(((CountryItem) items.get(i)).name);
            Picasso.get()
                    .load(((CountryItem) items.get(i)).image)
                    .resize(300, 300)
                    .placeholder(R.drawable.ic_placeholder_port)
                    .into(holder.image);

            holder.container.setOnClickListener(new ClickHandler(5, this, viewHolder));
        } else if (viewHolder instanceof AdHolder) {
            AdHolder holder = (AdHolder) viewHolder;
            // A slot whose container already has a child is left alone, so a filled ad is not
            // reloaded when it is bound again; only an empty container starts the network-specific
            // work below.
            if (holder.container.getChildCount() == 0) {
                String value = AppConfig.adapterName;
                Context context = this.context;
                // A network name that matches no case leaves the slot empty.
                switch (value) {
                    case "admob":
                    case "meta":
                        if (Boolean.TRUE.equals(adsLoaded)) {
                            // At least five pooled ads are needed; with fewer the slot stays empty
                            // until a later addAds call rebinds it.
                            if (ads.size() >= 5) {
                                Random random = DialogUtil.random;
                                // The index falls in 0 to ads.size() - 2; five ads give
                                // nextInt(4), which picks one of the first four.
                                int nextint = random.nextInt(ads.size() - 1);

                                NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_admob, null);
                                populateNativeAdView((NativeAd) ads.get(nextint), adView);

                                holder.container.removeAllViews();
                                holder.container.addView(adView);
                                holder.container.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case "applovin":
                        // Unlike the startapp and wortise cases, this branch runs on every bind
                        // while the container is still empty and creates a new loader each time;
                        // NativeAdLoadListener gets the result for this holder.
                        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                        nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(holder, 1));
                        nativeAdLoader.loadAd();
                        break;
                    case "startapp":
                        // adLoaded is set as soon as the request starts, not when it succeeds, so
                        // a failed load is not retried for this holder.
                        if (!holder.adLoaded) {
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                                    .setAdsNumber(1)
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2);
                            StartAppListener adEventListener = new StartAppListener(this, startAppNativeAd, holder, 1);
                            startAppNativeAd.loadAd(nativeAdPreferences, adEventListener);
                            holder.adLoaded = true;
                        }
                        break;
                    case "wortise":
                        if (!holder.adLoaded) {
                            GoogleNativeAd nativeAd = new GoogleNativeAd(context, AppConfig.wortiseNativeId, new WortiseAdListener(this, holder));
                            nativeAd.load();
                            holder.adLoaded = true;
                        }
                        break;
                }
            }
        } else {
            // Footer branch: with nine or fewer items (a count of ten or less), the shared
            // progress bar is hidden.
            if (getItemCount() <= 10) {
                LoadingViewHolder.secondBar.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == -1) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer, parent, false);
            LoadingViewHolder footerViewHolder = new LoadingViewHolder(footerView);
            // Each new footer holder overwrites this static field, so hideHeader and the bind code
            // act on the most recently created footer bar.
            LoadingViewHolder.secondBar = footerView.findViewById(R.id.secondProgressBar);
            return footerViewHolder;
        } else if (type == -2) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad, parent, false);
            AdHolder adHolder = new AdHolder(adView);
            // adLoaded starts false so that the first bind of a new ad holder may start a startapp
            // or wortise load.
            adHolder.adLoaded = false;
            adHolder.container = adView.findViewById(R.id.adContainer);
            return adHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_country, parent, false);
            ItemHolder holder = new ItemHolder(view);
            holder.title = view.findViewById(R.id.title);
            holder.image = view.findViewById(R.id.image);
            CardView cardView = view.findViewById(R.id.card_view);
            holder.container = view.findViewById(R.id.container);
            return holder;
        }
    }

    /**
     * Hides the footer progress bar; any exception, such as a bar that was never set, is logged
     * rather than thrown.
     */
    public void hideHeader() {
        try {
            LoadingViewHolder.secondBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("AdapterCountries", "Error hideHeader", e);
        }
    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, fills it from the
     * ad, then attaches the ad. The layout must contain every listed id, because requireNonNull
     * throws a NullPointerException for a missing view. The headline is set without a null check.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Null optional assets are hidden: most use INVISIBLE, which keeps their space in the
        // layout, while the icon uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.VISIBLE);
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(nativeAdView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(nativeAdView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This runs after every asset view is registered and filled, so the ad is attached to the
        // finished view.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Marks the pool ready, appends the ads and rebinds every null slot so the admob and meta
     * branch can place one. Repeated calls add to the pool without clearing it.
     */
    public void addAds(List unifiedAds) {
        adsLoaded = true;
        ads.addAll(unifiedAds);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }
}
