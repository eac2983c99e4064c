package app.ui.callbacks;

import android.view.View;

import androidx.core.view.GravityCompat;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.NSoftsPlayerActivity;

/**
 * Clicks of the player frame: 0 the toolbar's drawer button, 1 the previous and 2 the next control
 * areas, 3 the buffering spinner that stands where the play button is.
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final NSoftsPlayerActivity activity;
    public final int mode;

    public PlayerClickListener(NSoftsPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    activity.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case 1:
                activity.onClick(activity.findViewById(R.id.btn_previous));
                break;
            case 2:
                activity.onClick(activity.findViewById(R.id.btn_next));
                break;
            default:
                activity.onClick(activity.playPauseButton);
                break;
        }
    }
}
