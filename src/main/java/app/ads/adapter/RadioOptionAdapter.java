/*
 * Lists Plan items as selectable rows, writing the name, description, price and a days line into a
 * RadioOptionViewHolder. A click on a row or on its radio button reports the position to
 * selectionListener. The adapter never changes selectedPosition itself, so its owner sets that
 * field and rebinds the rows to move the highlight.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.V2_2;

import java.util.List;

import item.Plan;
import listener.SelectListener;

public final class RadioOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;
    public final Context context;
    public SelectListener selectionListener;
    /**
     * -1 means nothing is selected; only the row at this position gets the selected background and
     * a checked button.
     */
    public int selectedPosition = -1;

    public RadioOptionAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = V2_2.e(parent, R.layout.row_radio_option, parent, false);
        return new RadioOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RadioOptionViewHolder optionHolder = (RadioOptionViewHolder) holder;

        Plan item = (Plan) items.get(position);

        optionHolder.title.setText(item.name);
        optionHolder.subtitle.setText(item.description);
        optionHolder.price.setText(item.price);

        // The literal " Days" is appended after the formatted plan_days string.
        String dayText = context.getString(R.string.plan_days, item.duration) + " Days";
        optionHolder.days.setText(dayText);

        // Each listener keeps the position this row had at this bind.
        optionHolder.row.setOnClickListener(new RadioClickListener(this, position, 0));
        optionHolder.radioButton.setOnClickListener(new RadioClickListener(this, position, 1));

        // The other branches reset both the background and the check state, which a recycled row
        // needs so that it does not keep an earlier highlight.
        if (selectedPosition > -1) {
            if (selectedPosition == position) {
                optionHolder.row.setBackgroundResource(R.drawable.box_shadow_pricing_selected);
                optionHolder.radioButton.setChecked(true);
            } else {
                optionHolder.row.setBackgroundResource(R.drawable.box_shadow_pricing);
                optionHolder.radioButton.setChecked(false);
            }
        } else {
            optionHolder.row.setBackgroundResource(R.drawable.box_shadow_pricing);
            optionHolder.radioButton.setChecked(false);
        }
    }
}
