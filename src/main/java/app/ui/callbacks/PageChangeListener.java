package app.ui.callbacks;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.settings.AppConfig;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.PlayerService;

/** Swiping the player's artwork pager to another station plays that station. */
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
        if (position != AppConfig.sessionCount && position < AppConfig.pendingEvents.size()) {
            AppConfig.sessionCount = position;
            if (activity.playerHelper.isNetworkAvailable()) {
                Intent intent = new Intent(activity, PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                activity.startService(intent);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
