/*
 * Feeds a ViewPager one page per value in EnumUtil.values(7). Each page shows a frame drawable
 * loaded with Picasso and a title string resource, both chosen from that value. The page view
 * itself is the key that instantiateItem returns; isViewFromObject compares it by identity and
 * destroyItem removes it from the container.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import app.enums.EnumUtil;

public final class ImagePagerAdapter extends PagerAdapter {

    public final Context context;

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count equals the length of this array; instantiateItem and getPageTitle index
        // the same array, so every position the pager asks for stays in range.
        return EnumUtil.values(7).length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int pageType = EnumUtil.values(7)[position];

        View pageView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.item_image_simple, container, false);
        // The page is attached here because the pager expects instantiateItem to add the page to
        // the container itself.
        container.addView(pageView);

        ImageView imageView = pageView.findViewById(R.id.item_image);
        TextView titleView = pageView.findViewById(R.id.item_title);

        Picasso picasso = Picasso.get();
        int imageRes;

        // Values 1 to 7 map to the frame images 01 to 07; any other value reaches throw null,
        // which raises a NullPointerException.
        switch (pageType) {
            case 1:
                imageRes = R.drawable.frame_img_01;
                break;
            case 2:
                imageRes = R.drawable.frame_img_02;
                break;
            case 3:
                imageRes = R.drawable.frame_img_03;
                break;
            case 4:
                imageRes = R.drawable.frame_img_04;
                break;
            case 5:
                imageRes = R.drawable.frame_img_05;
                break;
            case 6:
                imageRes = R.drawable.frame_img_06;
                break;
            case 7:
                imageRes = R.drawable.frame_img_07;
                break;
            default:
                throw null;
        }

        picasso.load(imageRes).into(imageView);
        // setText with an int treats it as a string resource id, the same id that getPageTitle
        // resolves.
        titleView.setText(EnumUtil.title(pageType));

        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object obj) {
        // obj is the page view that instantiateItem returned for this position.
        container.removeView((View) obj);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        int titleRes = EnumUtil.title(EnumUtil.values(7)[position]);
        return context.getString(titleRes);
    }
}
