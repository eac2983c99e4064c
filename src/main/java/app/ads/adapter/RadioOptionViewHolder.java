/*
 * Caches the views of one plan row: the title, description, days and price texts, a radio button
 * and the RelativeLayout row. Each is found once in the constructor, so RadioOptionAdapter binds
 * rows without repeated lookups.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioOptionViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView subtitle;
    public final TextView days;
    public final TextView price;
    public final RadioButton radioButton;
    public final RelativeLayout row;

    public RadioOptionViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.plan_title);
        subtitle = view.findViewById(R.id.plan_desc);
        days = view.findViewById(R.id.plan_days);
        price = view.findViewById(R.id.plan_price);
        radioButton = view.findViewById(R.id.radio_btn);
        row = view.findViewById(R.id.row);
    }
}
