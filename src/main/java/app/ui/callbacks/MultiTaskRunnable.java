/*
 * One Runnable class carries out several small deferred tasks, chosen by type. The tasks are:
 * stepping a recorder's progress ring, passing a position to a handler, smooth-scrolling a
 * RecyclerView, selecting an index, telling a list of init callbacks the outcome, or cancelling a
 * foreground-service notification. target holds whatever object the chosen task acts on and arg
 * its integer input. Callers must therefore pair each type with a target of the matching class, or
 * run throws ClassCastException.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;

import app.core.IndexedView;
import app.handler.PositionHandler;
import app.holder.TargetHolder;
import app.init.InitCallback;
import app.search.ui.TypedDelegate;
import app.util.DivUtils;

import lantevik.voxradio.activity.RecorderActivity;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Values 0 to 4 select the tasks in run; any other value treats target as a
     * SystemForegroundService.
     */
    public final int type;
    public final int arg;
    public final Object target;

    public MultiTaskRunnable(Object target, int arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    public MultiTaskRunnable(RecyclerView target, int arg) {
        type = 2;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Fixes type to 4 and copies the list, so later changes to the caller's list do not change who
     * gets notified. A null list fails in checkNotNull with the message shown.
     */
    public MultiTaskRunnable(List list, int state, Throwable throwable) {
        type = 4;
        DivUtils.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.arg = state;
    }

    // type selects which task this runnable performs on its target
    @Override
    public void run() {
        switch (type) {
            case 0:
                RecorderActivity activity = (RecorderActivity) target;
                // Each run adds one to the progress and reposts itself 10 ms later until the
                // progress reaches 100 - arg. For example, with arg 20 and a start at 0, the ring
                // climbs to 80 over 80 runs and then stops rescheduling.
                if (activity.currentProgress < 100 - arg) {
                    activity.currentProgress++;
                    activity.circularProgress.setProgress(activity.currentProgress);
                    activity.handler.postDelayed(this, 10);
                }
                break;
            case 1:
                PositionHandler handler = (PositionHandler) ((TypedDelegate) target).getTarget();
                // The delegate may hold no handler; in that case the position is dropped.
                if (handler != null) {
                    handler.onPosition(arg);
                }
                break;
            case 2:
                ((RecyclerView) target).smoothScrollToPosition(arg);
                break;
            case 3:
                ((IndexedView) ((TargetHolder) target).target).selectIndex(arg);
                break;
            case 4:
                ArrayList arrayList = (ArrayList) target;
                int size = arrayList.size();
                int state = arg;
                // State 1 calls onInitialized on every callback in the copied list; any other
                // state calls onFailed on each of them instead.
                if (state != 1) {
                    for (int i = 0; i < size; i++) {
                        ((InitCallback) arrayList.get(i)).onFailed();
                    }
                    break;
                } else {
                    for (int i = 0; i < size; i++) {
                        ((InitCallback) arrayList.get(i)).onInitialized();
                    }
                    break;
                }
            default:
                ((SystemForegroundService) target).cancelNotification(arg);
                break;
        }
    }
}
