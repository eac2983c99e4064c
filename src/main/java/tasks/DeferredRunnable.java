package tasks;

import app.ui.callbacks.CollectionScrollListener;
import lantevik.voxradio.activity.NotificationActivity;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;

/**
 * The load-more step that CollectionScrollListener posts for the activity lists: kind 4 loads the
 * next page of notifications, 5 the next page of a podcast's episodes, 6 the next page of
 * RadioByActivity's stations. Kinds 5 and 6 mark the load as a refresh, so the page is added to
 * the list on screen instead of replacing its adapter.
 */
public final class DeferredRunnable implements Runnable {

    public final CollectionScrollListener listener;
    public final int kind;

    public DeferredRunnable(CollectionScrollListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                NotificationActivity activity = (NotificationActivity) listener.target;
                if (!Boolean.TRUE.equals(activity.isLastPage)) {
                    activity.loadNotifications();
                }
                break;
            }
            case 5: {
                PodcastsByActivity activity = (PodcastsByActivity) listener.target;
                activity.isRefreshing = true;
                activity.loadPodcasts();
                break;
            }
            default: {
                RadioByActivity activity = (RadioByActivity) listener.target;
                activity.isRefreshing = true;
                activity.loadRadios();
                break;
            }
        }
    }
}
