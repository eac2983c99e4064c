package app.ui.callbacks;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.settings.AppConfig;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.PlayerService;

/** Swiping the player's artwork pager to another station plays that station, as next or previous would. */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final NSoftsPlayerActivity activity;
    public final int mode;

    public PageChangeListener(NSoftsPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position != AppConfig.queuePosition && position < AppConfig.playQueue.size()) {
            // One step from the station before (or after) it, as next and previous take it: the same credit rule.
            boolean next = position > AppConfig.queuePosition;
            AppConfig.queuePosition = next ? position - 1 : position + 1;
            if (activity.playerHelper.isNetworkAvailable()) {
                Intent intent = new Intent(activity, PlayerService.class);
                intent.setAction(next ? "action.ACTION_NEXT" : "action.ACTION_PREVIOUS");
                activity.startService(intent);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
