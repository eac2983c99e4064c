package app.ui.callbacks;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import lantevik.voxradio.activity.NSoftsPlayerActivity;

/** Fades the mini player bar out as the player panel slides up, and back in as it slides down. */
public final class PanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final NSoftsPlayerActivity activity;

    public PanelSlideListener(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        activity.topContainer.setAlpha(1.0f - slideOffset);
        activity.topContainer.setVisibility(slideOffset >= 1.0f ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        boolean expanded = newState == SlidingUpPanelLayout.PanelState.EXPANDED;
        activity.topContainer.setVisibility(expanded ? View.INVISIBLE : View.VISIBLE);
        activity.bottomContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }
}
