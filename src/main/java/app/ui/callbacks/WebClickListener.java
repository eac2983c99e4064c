package app.ui.callbacks;

import android.view.View;

import lantevik.voxradio.activity.WebActivity;

/** The web screen's clicks: 0 the toolbar's back arrow (page history first), 1 retry the page. */
public final class WebClickListener implements View.OnClickListener {

    public final WebActivity activity;
    public final int mode;

    public WebClickListener(WebActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.goBackOrFinish();
        } else {
            activity.loadContent();
        }
    }
}
