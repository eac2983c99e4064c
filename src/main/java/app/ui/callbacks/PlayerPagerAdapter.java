/*
 * Builds the player's swipeable pages from the shared AppConfig.playQueue. instantiateItem
 * inflates one of five layouts chosen by AppConfig.priority, loads the station artwork with
 * Picasso and wires the page's play button to a ClickHandler with code 0, which starts playback
 * for the page the activity's pager shows. The page at AppConfig.queuePosition starts with its
 * play button hidden, and each page view also serves as the pager's key object.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.nemosofts.material.ImageHelperView;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import app.settings.AppConfig;
import model.RadioItem;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.NSoftsPlayerActivity;

/**
 * One pager page per entry of the shared AppConfig.playQueue; the layout used depends on
 * AppConfig.priority.
 */
public final class PlayerPagerAdapter extends PagerAdapter {

    /**
     * Holds the AppConfig.region value seen when the most recent page was built.
     */
    public String lastLabel = "";
    /**
     * Kept for ClickHandler code 0, which reads this activity's pager, network helper and service
     * starter.
     */
    public final NSoftsPlayerActivity activity;
    public final LayoutInflater inflater;

    public PlayerPagerAdapter(NSoftsPlayerActivity activity) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        // The count follows the shared queue, so code that changes AppConfig.playQueue must call
        // notifyDataSetChanged for the pager to add or drop pages.
        return AppConfig.playQueue.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so a view matches only its own
        // page.
        return view.equals(object);
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Style 1 does not load the artwork into the artwork layout
        boolean needLoadLyt = true;
        // Priority values 1, 2, 5 and 6 select their numbered layouts; any other value, such as 3,
        // uses activity_nsofts_player.
        switch (AppConfig.priority){
            case 1:
                needLoadLyt = false;
                view = inflater.inflate(R.layout.activity_nsofts_player1, container, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.activity_nsofts_player2, container, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.activity_nsofts_player5, container, false);
                break;
            case 6:
                view = inflater.inflate(R.layout.activity_nsofts_player6, container, false);
                break;
            default:
                view = inflater.inflate(R.layout.activity_nsofts_player, container, false);
                break;
        }
        ImageHelperView item = view.findViewById(R.id.iv_artwork);
        ImageView imgPlay = view.findViewById(R.id.imgPlay);
        ProgressBar progressBar = view.findViewById(R.id.pb_loading);
        RelativeLayout layout = view.findViewById(R.id.rl_artwork);

        lastLabel = AppConfig.region;
        // Only the page at the shared queue position starts with its play button hidden; on the
        // other pages, ClickHandler code 0 hides it once tapped.
        if (AppConfig.queuePosition == position) {
            imgPlay.setVisibility(View.GONE);
        }
        // ProgressHideCallback receives the page's progress bar so the result of the artwork load
        // can act on it when the load ends.
        Picasso.get()
                .load(((RadioItem) AppConfig.playQueue.get(position)).imageUrl)
                .placeholder(R.drawable.ms_place_holder_artwork)
                .into(item, new ProgressHideCallback(progressBar, 0));

        if(needLoadLyt){
            // A second load, center-cropped to 100 by 100, goes to LayoutImageCallback for the
            // rl_artwork container; style 1 skips it.
            Picasso.get().load(((RadioItem) AppConfig.playQueue.get(position)).imageUrl)
                    .centerCrop()
                    .resize(100,100)
                    .into(new LayoutImageCallback(layout));
        }

        imgPlay.setOnClickListener(new ClickHandler(0, this, imgPlay));

        // The tag is myview plus the position, for example myview3 for the fourth page, so each
        // page carries its position in a tag.
        view.setTag("myview" + position);
        // Added at child index 0 and returned as the key; destroyItem removes this same view.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View) view);
    }

}
