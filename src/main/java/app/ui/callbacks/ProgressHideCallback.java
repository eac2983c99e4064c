package app.ui.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

/**
 * Picasso {@link Callback} of a player pager page's artwork: hides the page's loading bar once the
 * load has finished, whether it succeeded or failed.
 */
public final class ProgressHideCallback implements Callback {

    public final ProgressBar progressBar;
    public final int kind;

    public ProgressHideCallback(ProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        progressBar.setVisibility(View.GONE);
    }
}
