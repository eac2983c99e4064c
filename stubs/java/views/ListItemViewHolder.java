// Stand-in for a library's internal holder of a list row in one of two variants, with its two listeners.
package views;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ListItemViewHolder extends ItemViewHolder {
    public final Object listener;
    public final Object callback;
    public final int variant;

    public ListItemViewHolder(ViewGroup parent, Object listener, Object callback, int variant) {
        super(new FrameLayout(parent.getContext()));
        this.listener = listener;
        this.callback = callback;
        this.variant = variant;
    }
}
