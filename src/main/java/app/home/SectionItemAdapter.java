/*
 * Shows the items of one category, country or podcast section in a horizontal row, where type,
 * fixed at construction, picks both the row layout and the item class. Type 0 pairs
 * CircleImageHolder with CategoryItem, 1 pairs PosterHolder with CountryItem, and any other value
 * pairs ThumbHolder with PodcastItem. Each binds the name and loads the image through Picasso at
 * 300 by 300 with ph_art while loading and on failure.
 */
package app.home;

import lantevik.voxradio.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.V2_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;
import model.CountryItem;
import model.PodcastItem;

public final class SectionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast per type in onBindViewHolder, so every element must be of the item class that type
     * expects.
     */
    public final List items;
    public final int type;

    /**
     * position is stored as type, not as a list index; HomeAdapter passes 0, 1 or 2.
     */
    public SectionItemAdapter(ArrayList itemAarray, int position) {
        type = position;
        items = itemAarray;
    }

    @Override
    public int getItemCount() {
        // All cases fall through to default, so every type returns the full item count.
        switch (type) {
            case 0:
            case 1:
            default: return items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Every type uses the position as id.
        switch (type) {
            case 0:
            case 1:
            default: return position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends only on type, so every row of one instance uses the same holder
        // class.
        switch (type) {
            case 0: {
                View itemView = V2_2.e(parent, R.layout.row_home_circle, parent, false);
                return new CircleImageHolder(itemView);
            }
            case 1: {
                View itemView = V2_2.e(parent, R.layout.row_home_poster, parent, false);
                return new PosterHolder(itemView);
            }
            default: {
                View itemView = V2_2.e(parent, R.layout.row_home_thumb, parent, false);
                return new ThumbHolder(itemView);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hol, int p) {
        switch (type) {
            case 0: {
                CircleImageHolder h = (CircleImageHolder) hol;
                h.title.setText(((CategoryItem) items.get(p)).name);
                // resize(300, 300) scales the loaded image to 300 by 300 pixels before it goes
                // into the view.
                Picasso.get().load(((CategoryItem) items.get(p)).image)
                        .resize(300, 300)
                        .placeholder(R.drawable.ph_art)
                        .error(R.drawable.ph_art)
                        .into(h.image);
                break;
            }
            case 1: {
                PosterHolder h = (PosterHolder) hol;
                h.title.setText(((CountryItem) items.get(p)).name);
                Picasso.get().load(((CountryItem) items.get(p)).image)
                        .resize(300, 300)
                        .placeholder(R.drawable.ph_art)
                        .error(R.drawable.ph_art)
                        .into(h.image);
                break;
            }
            default: {
                ThumbHolder h = (ThumbHolder) hol;
                h.title.setText(((PodcastItem) items.get(p)).name);
                Picasso.get().load(((PodcastItem) items.get(p)).image)
                        .resize(300, 300)
                        .placeholder(R.drawable.ph_art)
                        .error(R.drawable.ph_art)
                        .into(h.image);
                break;
            }
        }
    }

}
