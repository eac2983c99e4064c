/*
 * Renders the home screen as a vertical list of sections, choosing each row's layout and holder
 * from the HomeSection.type string. Category, country and podcast rows each get a horizontal inner
 * list with a fresh SectionItemAdapter on every bind. Taps in those inner lists go through
 * HolderClickCallback, which records the section row in clickedPosition and asks itemListener to
 * show an interstitial. Radio rows share one EpisodeAdapter kept in radioAdapter. The context and
 * items fields are read while rows are created and bound, and itemListener is read on taps, so
 * each must be assigned before that point.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.V2_2;

import java.util.List;

import app.home.SectionItemAdapter;
import app.home.EpisodeAdapter;
import app.ads.ItemListener;
import progress.ProgressHelper;
import model.HomeSection;
import utils.RecyclerItemClickListener;

public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements are cast to HomeSection; getItemCount calls size() on it, so it must
     * not be null.
     */
    public List items;
    /**
     * Row position of the section whose inner list was last tapped, written by
     * HolderClickCallback; it is -1 if the holder had no adapter position at that moment.
     */
    public int clickedPosition;
    /**
     * Passed to each RecyclerItemClickListener and EpisodeAdapter, and used by HolderClickCallback
     * to load the label strings.
     */
    public Context context;

    /**
     * One EpisodeAdapter shared by all radio section rows; it is replaced whenever a radio row is
     * bound whose list shows a different adapter.
     */
    public EpisodeAdapter radioAdapter;
    public ProgressHelper loader;
    /**
     * Receives showInterstitialAd calls from HolderClickCallback; it must be set before any tap in
     * a category, country or podcast row.
     */
    public ItemListener itemListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an id follows the position rather than the
        // section's content.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the section type to a view type: category 1, countries 2, podcasts 3, radio 4, and
        // anything else 0, which gets the loading layout. A null type makes the string switch
        // throw NullPointerException.
        switch (((HomeSection) items.get(position)).type) {
            case "category":
                return 1;
            case "countries":
                return 2;
            case "podcasts":
                return 3;
            case "radio":
                return 4;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 3 build the same row_section_category row and differ only in holder class and
        // in the HolderClickCallback mode (0, 1, 2) that picks the label sent with a tap.
        if (viewType == 1) {
            View view = V2_2.e(parent, R.layout.row_section_category, parent, false);
            CategoryViewHolder holder = new CategoryViewHolder(view);
            holder.list = view.findViewById(R.id.recycler_home_category);
            holder.title = view.findViewById(R.id.section_title);
            holder.container = view.findViewById(R.id.section_container);

            RecyclerView rv = holder.list;
            // The inner list scrolls sideways and is not reversed.
            rv.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv.setItemAnimator(new DefaultItemAnimator());
            // The callback keeps this holder so that each tap reads the row's position at tap time
            // rather than at creation.
            rv.addOnItemTouchListener(new RecyclerItemClickListener(context, new HolderClickCallback(this, holder, 0)));
            return holder;

        } else if (viewType == 2) {
            View view = V2_2.e(parent, R.layout.row_section_category, parent, false);
            CountryViewHolder holder = new CountryViewHolder(view);
            holder.list = view.findViewById(R.id.recycler_home_category);
            holder.title = view.findViewById(R.id.section_title);
            holder.container = view.findViewById(R.id.section_container);

            RecyclerView rv = holder.list;
            rv.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addOnItemTouchListener(new RecyclerItemClickListener(context, new HolderClickCallback(this, holder, 1)));
            return holder;

        } else if (viewType == 3) {
            View view = V2_2.e(parent, R.layout.row_section_category, parent, false);
            PodcastViewHolder holder = new PodcastViewHolder(view);
            holder.list = view.findViewById(R.id.recycler_home_category);
            holder.title = view.findViewById(R.id.section_title);
            holder.container = view.findViewById(R.id.section_container);

            RecyclerView rv = holder.list;
            rv.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addOnItemTouchListener(new RecyclerItemClickListener(context, new HolderClickCallback(this, holder, 2)));
            return holder;

        } else if (viewType == 4) {
            // Radio rows reuse the category row layout but get no touch listener here; the
            // EpisodeAdapter built in onBindViewHolder receives a HomeItemTarget for this adapter
            // and holder instead.
            View view = V2_2.e(parent, R.layout.row_section_category, parent, false);
            RadioViewHolder2 holder = new RadioViewHolder2(view);
            holder.list = view.findViewById(R.id.recycler_home_category);
            holder.title = view.findViewById(R.id.section_title);
            holder.container = view.findViewById(R.id.section_container);

            RecyclerView rv = holder.list;
            rv.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv.setItemAnimator(new DefaultItemAnimator());
            return holder;

        } else {
            // Every other view type, including 0 for an unknown section type, gets a
            // LoadingViewHolder on the row_section_radio layout.
            View view = V2_2.e(parent, R.layout.row_section_radio, parent, false);
            LoadingViewHolder holder = new LoadingViewHolder(view);
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context ctx = context;
        List items_list = items;

        // Each branch reads the section at the holder's absolute adapter position rather than at
        // the position argument; a LoadingViewHolder matches no branch and is left as it was
        // created.
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder h = (CategoryViewHolder) holder;
            h.title.setText(((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).title);

            // A new SectionItemAdapter is made on every bind with the section's categories and
            // mode 0, so a recycled holder never shows the previous section's items.
            SectionItemAdapter adapter = new SectionItemAdapter(
                    ((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).categories,
                    0
            );
            RecyclerView recycler = h.list;
            recycler.setAdapter(adapter);
            // The touch listener is added once when the holder is created.

            HomeSectionClickListener listener = new HomeSectionClickListener(this, 0);
            // The container's click listener is replaced on each bind; mode 0 matches the category
            // section.
            h.container.setOnClickListener(listener);

        } else if (holder instanceof CountryViewHolder) {
            CountryViewHolder h = (CountryViewHolder) holder;
            h.title.setText(((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).title);

            // The countries list uses mode 1 and is rebuilt on every bind, as in the category
            // branch.
            SectionItemAdapter adapter = new SectionItemAdapter(
                    ((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).countries,
                    1
            );
            RecyclerView recycler = h.list;
            recycler.setAdapter(adapter);

            HomeSectionClickListener listener = new HomeSectionClickListener(this, 1);
            h.container.setOnClickListener(listener);

        } else if (holder instanceof PodcastViewHolder) {
            PodcastViewHolder h = (PodcastViewHolder) holder;
            h.title.setText(((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).title);

            // The podcasts list uses mode 2 and is likewise rebuilt on every bind.
            SectionItemAdapter adapter = new SectionItemAdapter(
                    ((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).podcasts,
                    2
            );
            RecyclerView recycler = h.list;
            recycler.setAdapter(adapter);

            HomeSectionClickListener listener = new HomeSectionClickListener(this, 2);
            h.container.setOnClickListener(listener);

        } else if (holder instanceof RadioViewHolder2) {
            // The rebuild runs only when no shared adapter exists yet or this holder's list shows
            // some other adapter, for example a recycled holder or a second radio row. Otherwise
            // the title, the list and the click listener stay as they were last set.
            RadioViewHolder2 h = (RadioViewHolder2) holder;
            // the radio section is bound once per holder
            if (radioAdapter == null || h.list.getAdapter() != radioAdapter) {
                h.title.setText(((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).title);

                // This replaces the shared adapter. Example: after two radio rows bind in turn,
                // the field holds the second row's adapter, so the first row rebuilds the next
                // time it binds.
                radioAdapter = new EpisodeAdapter(
                        ctx,
                        ((HomeSection) items_list.get(holder.getAbsoluteAdapterPosition())).radios,
                        Boolean.FALSE,
                        new app.action.HomeItemTarget(this, holder)
                );
                RecyclerView recycler = h.list;
                recycler.setAdapter(radioAdapter);

                // Mode 3 is used only for the radio section.
                HomeSectionClickListener listener = new HomeSectionClickListener(this, 3);
                h.container.setOnClickListener(listener);
            }
        }
    }
}
