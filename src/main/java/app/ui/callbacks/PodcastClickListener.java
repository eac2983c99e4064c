/*
 * Handles three click actions on the podcasts screen, chosen by mode. Mode 0 scrolls the list back
 * to the top. Mode 1 opens the web screen on a description page for the current podcast, titled
 * with its name. Any other mode reloads the podcasts.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.WebActivity;

public final class PodcastClickListener implements View.OnClickListener {

    public final int mode;
    public final PodcastsByActivity activity;

    public PodcastClickListener(PodcastsByActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.podcastsRecyclerView.smoothScrollToPosition(0);
                break;
            case 1: {
                int code = PodcastsByActivity.defaultCode;
                Intent intent = new Intent(activity, WebActivity.class);
                // podcastId is appended as the pod_id query value, which ties the page to the
                // podcast shown on this screen.
                intent.putExtra("web_url", "https://radio-panel.example/radio4/mauritius/radio_description.php?pod_id=" + activity.podcastId);
                intent.putExtra("page_title", activity.podcastName);
                activity.startActivity(intent);
                break;
            }
            default: {
                int code = PodcastsByActivity.defaultCode;
                activity.loadPodcasts();
                break;
            }
        }
    }
}
