package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import com.applovin.impl.q1;
import com.yandex.mobile.ads.impl.bg;
import com.yandex.mobile.ads.impl.h50;

import app.actions.ActionCallback;
import app.analytics.AnalyticsDispatcher;
import app.lambdas.DialogAction;
import app.player.ComponentListener;
import lantevik.voxradio.activity.NSoftsPlayerActivity;

/**
 * Runnables that pass a {@code long} value to a target, consolidated into a single
 * mode-discriminated class.
 *
 * <ul>
 *   <li>{@link #TIMER}          — if the "isTimerOn" preference is set, updates the
 *       player's timer with the value; otherwise hides the timer view.</li>
 *   <li>{@link #AUDIO_POSITION} — sends analytics event 1010 carrying the value.</li>
 *   <li>{@link #APPLOVIN}, {@link #VUNGLE}, {@link #YANDEX} — forward the value to
 *       the respective SDK target.</li>
 *   <li>{@link #DATE_ERROR}     — shows the formatted date as the input error of a
 *       date picker field.</li>
 *   <li>any other value         — forwards the value and an {@link ActionCallback}
 *       to the Yandex SDK.</li>
 * </ul>
 */
public final class DelayedRunnable implements Runnable {

    private static final int TIMER = 0;
    private static final int AUDIO_POSITION = 1;
    private static final int APPLOVIN = 2;
    private static final int DATE_ERROR = 3;
    private static final int VUNGLE = 4;
    private static final int YANDEX = 5;

    public final int mode;
    public final long delay;
    public final Object activity;

    public DelayedRunnable(long delay, ActionCallback callback) {
        // Mode 6 is fixed for the ActionCallback form and reaches the default branch.
        this.mode = 6;
        this.delay = delay;
        this.activity = callback;
    }

    /**
     * The target type must match the mode; every branch casts it.
     */
    public DelayedRunnable(Object activity, long delay, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.delay = delay;
    }

    @Override
    public void run() {
        Object a = activity;
        long delay = this.delay;
        switch (mode) {
            case TIMER -> {
                NSoftsPlayerActivity player = (NSoftsPlayerActivity) a;
                // When the timer preference has been turned off, the update is skipped and the
                // view is hidden instead.
                boolean isTimerOn = ((SharedPreferences) player.settingsHelper.getSecondary())
                        .getBoolean("isTimerOn", false);
                if (isTimerOn) {
                    player.updateSleepTimer(delay);
                } else {
                    player.sleepTimerText.setVisibility(View.GONE);
                }
            }
            case AUDIO_POSITION -> {
                var y = (ComponentListener) ((android.support.v4.media.session.o_2) a).d;
                AnalyticsDispatcher actionHelper = y.player.analyticsCollector;
                var listenerSet = actionHelper.createEventTime();
                DialogAction obj = new DialogAction(listenerSet, delay);
                // 1010 is the event id passed to the analytics dispatcher together with the
                // position value.
                actionHelper.sendEvent(listenerSet, 1010, obj);
            }
            case APPLOVIN -> q1.a_2.d((q1.a_2) a, delay);
            case DATE_ERROR -> {
                com.google.android.material.datepicker.g_2 picker =
                        (com.google.android.material.datepicker.g_2) a;
                // Spaces become non-breaking so the formatted date is not wrapped across lines in
                // the error text.
                Object[] args = {androidx.appcompat.app.a_2.u(delay).replace(' ', '\u00a0')};
                String error = String.format(picker.g, args);
                picker.b.setError(error);
                picker.a();
            }
            case VUNGLE -> com.vungle.ads.internal.presenter.q_2.b(
                    (com.vungle.ads.internal.presenter.q_2) a, delay);
            case YANDEX -> bg.a_2.i((bg.a_2) a, delay);
            default -> h50.b(delay, (ActionCallback) a);
        }
    }
}
