package app.tasks;

import android.view.View;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.RecorderActivity;

/**
 * The "try again" step of an activity's empty view (ClickHandler 1 and 2), run shortly after the
 * tap: the button comes back in place of its progress bar and the list loads again, kind 11 for
 * RadioByActivity's stations, 12 for RecorderActivity's recordings.
 */
public final class ActivityTask implements Runnable {

    public final int kind;
    public final Object target;
    public final View view;

    public ActivityTask(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() {
        view.findViewById(R.id.fram_artist).setVisibility(View.VISIBLE);
        view.findViewById(R.id.lyt_expand_artist).setVisibility(View.GONE);
        if (kind == 11) {
            ((RadioByActivity) target).loadRadios();
        } else {
            ((RecorderActivity) target).loadData();
        }
    }
}
