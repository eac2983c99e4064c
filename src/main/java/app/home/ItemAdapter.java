package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ads.adapter.ShareClickListener;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.RadioByActivity;
import model.BannerItem;

/**
 * Pages of the home banner slider; a tap (ShareClickListener's default mode) goes to listener,
 * which opens the banner's stations.
 */
public final class ItemAdapter extends PagerAdapter {
    public final Context context;
    public final List items;
    public final ActionListener listener = this::openBanner;

    /** What a tap on a page does: position is the page, type unused by the slider. */
    public interface ActionListener {
        void onItemAction(int position, String type);
    }

    public ItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerItem banner = (BannerItem) items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_image_simple, container, false);
        ImageView image = page.findViewById(R.id.item_image);
        TextView title = page.findViewById(R.id.item_title);
        title.setText(banner.title);
        Picasso.get().load(banner.image).placeholder(R.drawable.ph_art).error(R.drawable.ph_art).into(image);
        page.setOnClickListener(new ShareClickListener(this, position, 3));
        container.addView(page);
        return page;
    }

    // Opens the stations of the banner at position
    public void openBanner(int position, String type) {
        BannerItem banner = (BannerItem) items.get(position);
        Intent intent = new Intent(context, RadioByActivity.class);
        intent.putExtra("type", context.getString(R.string.my_banner));
        intent.putExtra("id", banner.id);
        intent.putExtra("name", banner.title);
        context.startActivity(intent);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
