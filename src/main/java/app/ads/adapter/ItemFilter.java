package app.ads.adapter;

import android.widget.Filter;

import java.util.ArrayList;

import model.RadioItem;

/**
 * The search box filter of a station list: keeps the stations whose title contains the text
 * (case-insensitive); an empty text shows all. kind is kept as the callers give it.
 */
public final class ItemFilter extends Filter {
    public final ItemMenuAdapter adapter;
    public final int kind;

    public ItemFilter(ItemMenuAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<Object> found = new ArrayList<>();
        String text = constraint == null ? "" : constraint.toString().toLowerCase();
        for (Object item : adapter.items) {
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
        adapter.radioItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
