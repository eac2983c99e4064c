package app.ads.adapter;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.RadioItem;

/**
 * The search box filter of a station or episode list: keeps the entries whose title contains the
 * text (case-insensitive); an empty text shows all. kind names the adapter: 0 PodcastAdapter
 * (allItems -> items), else ItemMenuAdapter (items -> radioItems).
 */
public final class ItemFilter extends Filter {
    public final RecyclerView.Adapter adapter;
    public final int kind;

    public ItemFilter(ItemMenuAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public ItemFilter(PodcastAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List all = kind == 0 ? ((PodcastAdapter) adapter).allItems : ((ItemMenuAdapter) adapter).items;
        ArrayList<Object> found = new ArrayList<>();
        String text = constraint == null ? "" : constraint.toString().toLowerCase();
        for (Object item : all) {
            if (text.isEmpty() || ((RadioItem) item).title.toLowerCase().contains(text)) {
                found.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (kind == 0) {
            ((PodcastAdapter) adapter).items = (ArrayList) results.values;
        } else {
            ((ItemMenuAdapter) adapter).radioItems = (ArrayList) results.values;
        }
        adapter.notifyDataSetChanged();
    }
}
