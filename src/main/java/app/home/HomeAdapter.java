/*
 * Builds the home screen as a vertical list of rows, one per HomeSection in items, each row's
 * layout chosen by the section's type string. getItemViewType maps that string to a number,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the section at
 * the holder's adapter position. Rows of types 2 to 8 contain a horizontal RecyclerView whose
 * adapter is created anew at each bind, with taps routed to SectionItemClickListener,
 * SectionMoreClickListener, MoreClickListener or HomeItemTarget, each given this adapter. The
 * static setRadioState writes a chosen station list into the shared AppConfig play queue.
 */
package app.home;

import lantevik.voxradio.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.V2_2;

import java.util.ArrayList;
import java.util.List;

import utils.RecyclerItemClickListener;
import app.action.HomeItemTarget;
import app.ads.adapter.LoadingViewHolder;
import app.settings.AppConfig;
import app.misc.ImageLoader;
import model.HomeSection;
import app.ads.ItemListener;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for layout managers, child adapters and click listeners; the class declares no
     * constructor that sets it, so it must be assigned before the first onCreateViewHolder.
     */
    public Context context;
    /**
     * Sections in display order; every element is cast to HomeSection, so only HomeSection values
     * may be stored here.
     */
    public List items;
    public ImageLoader player;
    /**
     * These three hold the adapters made by the last bind of the trending, latest and recent rows;
     * each bind of such a row replaces the reference.
     */
    public EpisodeAdapter mainAdapter;
    public EpisodeAdapter secondaryAdapter;
    public NowPlayingAdapter horizontalAdapter;
    /**
     * Shows the home banner; read only when an ads row binds while bannerShown is true.
     */
    public ItemListener adsManager;
    /**
     * One-shot flag: an ads row shows a banner only while this is Boolean.TRUE, and the bind then
     * sets it false so later binds request no further banner; null counts as false.
     */
    public Boolean bannerShown;
    public int count;

    // Marks playback as coming from a station list and replaces the list when it belongs to another section.
    public static void setRadioState(int index, String title, ArrayList listSong) {
        // Set before the region check, so it holds even when the existing queue is kept.
        AppConfig.sessionActive = true;
        // A different section title clears and refills the queue, while the same title keeps it
        // and only moves the position; for example region "Top" with title "Top" leaves the queue
        // as is. region must be non-null, since equals is called on it.
        if (!AppConfig.region.equals(title)) {
            AppConfig.playQueue.clear();
            AppConfig.addToPlayQueue(listSong);
            AppConfig.region = title;
            AppConfig.queueChanged = true;
        }
        // Always updated, so index must be a position within the current queue.
        AppConfig.queuePosition = index;
    }

    // Swaps the row's item touch listener so a recycled row keeps exactly one.
    private static void setItemTouchListener(RecyclerView list, RecyclerView.OnItemTouchListener listener) {
        // The listener is kept in the list's tag under R.id.rv_section_items so the next bind can
        // find and remove it; on a first bind the tag holds no listener and the method only adds.
        Object old = list.getTag(R.id.rv_section_items);
        if (old instanceof RecyclerView.OnItemTouchListener) list.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) old);
        list.setTag(R.id.rv_section_items, listener);
        list.addOnItemTouchListener(listener);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when sections are inserted or removed and don't
        // identify a section.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example "radio" gives 5; any unlisted type gives 0, which onCreateViewHolder turns
        // into a loading row. A null type string makes the switch throw NullPointerException.
        switch (((HomeSection) items.get(position)).type) {
            case "slider":
                return 1;
            case "category":
                return 2;
            case "countries":
                return 3;
            case "podcasts":
                return 4;
            case "radio":
                return 5;
            case "recent":
                return 6;
            case "trending":
                return 7;
            case "latest":
                return 8;
            case "ads":
                return 9;
            default: return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own holder class so onBindViewHolder can tell rows apart with
        // instanceof; types 2 to 8 share row_home_section and differ only in holder class.
        if (viewType == 1) {
            View itemView = V2_2.e(parent, R.layout.row_home_slider, parent, false);

            SliderHolder h = new SliderHolder(itemView);
            h.pager = itemView.findViewById(R.id.vp_home_slider);
            // (slider page scaling flag of the original pager class: not kept)
            // Equal side padding with clipToPadding off lets neighbouring pages show at the edges;
            // the negative margin pulls them closer.
            int p = h.pager.getResources().getDimensionPixelSize(R.dimen.slider_padding);
            // For example, with slider_padding at 40 pixels, 40 pixels on each side stay free,
            // where the neighbouring pages are drawn.
            h.pager.setPadding(p, 0, p, 0);
            h.pager.setClipToPadding(false);
            // (slider page fading flag of the original pager class: not kept)
            h.pager.setPageMargin(-5);
            return h;
        }
        if (viewType == 2) {
            View itemView = V2_2.e(parent, R.layout.row_home_section, parent, false);

            CategoryHolder h = new CategoryHolder(itemView);
            h.list = itemView.findViewById(R.id.rv_section_items);
            h.title = itemView.findViewById(R.id.tv_section_title);
            h.moreLayout = itemView.findViewById(R.id.ll_section_more);
            // Horizontal, non-reversed layout so section items scroll sideways inside the vertical
            // home list; it reads the context field, which must already be set.
            h.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            h.list.setItemAnimator(new DefaultItemAnimator());
            return h;
        }
        if (viewType == 3) {
            View itemView = V2_2.e(parent, R.layout.row_home_section, parent, false);

            CountriesHolder h = new CountriesHolder(itemView);
            h.list = itemView.findViewById(R.id.rv_section_items);
            h.title = itemView.findViewById(R.id.tv_section_title);
            h.moreLayout = itemView.findViewById(R.id.ll_section_more);
            h.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            h.list.setItemAnimator(new DefaultItemAnimator());
            return h;
        }
        if (viewType == 4) {
            View itemView = V2_2.e(parent, R.layout.row_home_section, parent, false);

            PodcastsHolder h = new PodcastsHolder(itemView);
            h.list = itemView.findViewById(R.id.rv_section_items);
            h.title = itemView.findViewById(R.id.tv_section_title);
            h.moreLayout = itemView.findViewById(R.id.ll_section_more);
            h.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            h.list.setItemAnimator(new DefaultItemAnimator());
            return h;
        }
        if (viewType == 5) {
            View itemView = V2_2.e(parent, R.layout.row_home_section, parent, false);

            RadioHolder h = new RadioHolder(itemView);
            h.list = itemView.findViewById(R.id.rv_section_items);
            h.title = itemView.findViewById(R.id.tv_section_title);
            h.moreLayout = itemView.findViewById(R.id.ll_section_more);
            h.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            h.list.setItemAnimator(new DefaultItemAnimator());
            return h;
        }
        if (viewType == 6) {
            View itemView = V2_2.e(parent, R.layout.row_home_section, parent, false);

            RecentHolder h = new RecentHolder(itemView);
            h.list = itemView.findViewById(R.id.rv_section_items);
            h.title = itemView.findViewById(R.id.tv_section_title);
            h.moreLayout = itemView.findViewById(R.id.ll_section_more);
            h.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            h.list.setItemAnimator(new DefaultItemAnimator());
            return h;
        }
        if (viewType == 7) {
            View itemView = V2_2.e(parent, R.layout.row_home_section, parent, false);

            TrendingHolder h = new TrendingHolder(itemView);
            h.list = itemView.findViewById(R.id.rv_section_items);
            h.title = itemView.findViewById(R.id.tv_section_title);
            h.moreLayout = itemView.findViewById(R.id.ll_section_more);
            h.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            h.list.setItemAnimator(new DefaultItemAnimator());
            return h;
        }
        if (viewType == 8) {
            View itemView = V2_2.e(parent, R.layout.row_home_section, parent, false);

            LatestHolder h = new LatestHolder(itemView);
            h.list = itemView.findViewById(R.id.rv_section_items);
            h.title = itemView.findViewById(R.id.tv_section_title);
            h.moreLayout = itemView.findViewById(R.id.ll_section_more);
            h.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            h.list.setItemAnimator(new DefaultItemAnimator());
            return h;
        }
        if (viewType == 9) {
            View itemView = V2_2.e(parent, R.layout.row_home_ads, parent, false);

            AdsHolder h = new AdsHolder(itemView);
            h.bannerContainer = itemView.findViewById(R.id.ll_home_banner);
            return h;
        } else {
            View itemView = V2_2.e(parent, R.layout.loading, parent, false);

            LoadingViewHolder h = new LoadingViewHolder(itemView);
            ProgressBar pb = itemView.findViewById(R.id.third_bar);
            return h;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hol, int p) {
        // Branches on the holder class rather than p; each branch reads its section at
        // getAbsoluteAdapterPosition, the holder's position in this adapter.
        if (hol instanceof SliderHolder) {
            SliderHolder h = (SliderHolder) hol;
            // The slider adapter is built only on the first bind of a holder; a rebound slider
            // holder keeps the pages it first received.
            if (h.sliderAdapter == null) {
                h.pager.setFocusable(false);
                ArrayList imgSlider = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).banners;
                h.sliderAdapter = new ItemAdapter(context, imgSlider);
                h.pager.setAdapter(h.sliderAdapter);
                // With three or more banners the pager opens on the second page so a page shows on
                // each side; with one or two it stays on the first. Example: 3 banners opens at
                // index 1.
                if (h.sliderAdapter.items.size() > 2) h.pager.setCurrentItem(1);
            }
        } else if (hol instanceof CategoryHolder) {
            CategoryHolder h = (CategoryHolder) hol;
            h.title.setText(((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).title);
            ArrayList itemList = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).categories;
            // The second argument selects the item layout in SectionItemAdapter: 0 circle for
            // categories, 1 poster for countries, 2 thumb for podcasts.
            SectionItemAdapter mAdapter = new SectionItemAdapter(itemList, 0);
            h.list.setAdapter(mAdapter);

            // The touch listener from an earlier bind is removed before the new one is added, so
            // recycled rows keep a single listener.
            setItemTouchListener(h.list, new RecyclerItemClickListener(context, new SectionItemClickListener(this, hol, 1)));

            // Item taps and the more button use separate codes for the same section: categories
            // pass 1 to SectionItemClickListener and 0 here, and the listener classes decide what
            // each code does.
            h.moreLayout.setOnClickListener(new SectionMoreClickListener(this, hol, 0));
        } else if (hol instanceof CountriesHolder) {
            CountriesHolder h = (CountriesHolder) hol;
            h.title.setText(((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).title);
            ArrayList itemList = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).countries;
            SectionItemAdapter mAdapter = new SectionItemAdapter(itemList, 1);
            h.list.setAdapter(mAdapter);

            // Countries use code 2 for item taps and 1 for the more button.
            setItemTouchListener(h.list, new RecyclerItemClickListener(context, new SectionItemClickListener(this, hol, 2)));

            h.moreLayout.setOnClickListener(new SectionMoreClickListener(this, hol, 1));
        } else if (hol instanceof PodcastsHolder) {
            PodcastsHolder h = (PodcastsHolder) hol;
            h.title.setText(((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).title);
            ArrayList itemList = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).podcasts;
            SectionItemAdapter mAdapter = new SectionItemAdapter(itemList, 2);
            h.list.setAdapter(mAdapter);

            // Podcasts use code 3 for item taps and 2 for the more button.
            setItemTouchListener(h.list, new RecyclerItemClickListener(context, new SectionItemClickListener(this, hol, 3)));

            h.moreLayout.setOnClickListener(new SectionMoreClickListener(this, hol, 2));
        } else if (hol instanceof RadioHolder) {
            RadioHolder h = (RadioHolder) hol;
            h.title.setText(((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).title);
            ArrayList itemList = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).radios;
            // No RecyclerItemClickListener is attached here; taps on radio items go through the
            // HomeItemTarget handed to RadioAdapter.
            RadioAdapter mAdapter = new RadioAdapter(context, itemList, new HomeItemTarget(this, hol));
            h.list.setAdapter(mAdapter);

            h.moreLayout.setOnClickListener(new SectionMoreClickListener(this, hol, 3));
        } else if (hol instanceof TrendingHolder) {
            TrendingHolder h = (TrendingHolder) hol;
            h.title.setText(((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).title);
            ArrayList itemList = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).trendingRadios;
            // Kept in mainAdapter, replacing any earlier one; this row passes true where the
            // latest row passes false.
            mainAdapter = new EpisodeAdapter(context, itemList, true, new HomeItemTarget(this, hol));
            h.list.setAdapter(mainAdapter);

            // Trending, latest and recent rows use MoreClickListener with codes 2, 0 and 1 instead
            // of SectionMoreClickListener.
            h.moreLayout.setOnClickListener(new MoreClickListener(this, 2));
        } else if (hol instanceof LatestHolder) {
            LatestHolder h = (LatestHolder) hol;
            h.title.setText(((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).title);
            ArrayList itemList = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).radios;
            secondaryAdapter = new EpisodeAdapter(context, itemList, false, new HomeItemTarget(this, hol));
            h.list.setAdapter(secondaryAdapter);

            h.moreLayout.setOnClickListener(new MoreClickListener(this, 0));
        } else if (hol instanceof RecentHolder) {
            RecentHolder h = (RecentHolder) hol;
            h.title.setText(((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).title);
            ArrayList itemList = ((HomeSection) items.get(hol.getAbsoluteAdapterPosition())).recentRadios;
            // NowPlayingAdapter is configured through fields, so context and items are set before
            // setAdapter.
            horizontalAdapter = new NowPlayingAdapter();
            horizontalAdapter.context = context;
            horizontalAdapter.items = itemList;
            h.list.setAdapter(horizontalAdapter);

            // Recent items use item click code 0.
            setItemTouchListener(h.list, new RecyclerItemClickListener(context, new SectionItemClickListener(this, hol, 0)));

            h.moreLayout.setOnClickListener(new MoreClickListener(this, 1));
        } else if (hol instanceof AdsHolder) {
            // Boolean.TRUE.equals handles a null flag without unboxing.
            if (Boolean.TRUE.equals(bannerShown)) {
                bannerShown = false;
                AdsHolder h = (AdsHolder) hol;
                adsManager.showBannerAd(h.bannerContainer, "banner_home");
            }
        }
    }
}
