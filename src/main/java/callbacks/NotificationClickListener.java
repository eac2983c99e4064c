package callbacks;

import android.view.View;

import lantevik.voxradio.activity.NotificationActivity;

/**
 * The notification screen's buttons; mode 1 is the empty view's "try again": the progress bar
 * shows again and the current page is requested anew.
 */
public final class NotificationClickListener implements View.OnClickListener {

    public final NotificationActivity activity;
    public final int mode;

    public NotificationClickListener(NotificationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.emptyContainer.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loadNotifications();
    }
}
