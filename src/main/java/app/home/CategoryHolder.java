package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a categories row; its list, title and more link are assigned by HomeAdapter after
 * inflation, not here.
 */
public final class CategoryHolder extends RecyclerView.ViewHolder {

    public RecyclerView list;
    public TextView title;
    public LinearLayout moreLayout;

    public CategoryHolder(View v) {
        super(v);
    }
}
