/*
 * Packs one of several deferred actions into a Runnable. The int kind chooses the branch in run(),
 * and four Object slots carry that branch's arguments, which are cast back to the types the branch
 * expects. The branches set a view's pivot from a transform, forward an event triple to a callback
 * or listener, deliver a value to a subscriber and prune the registry, close a menu before opening
 * a submenu item, and, for any other kind, write a work item's progress to the database inside a
 * transaction. The five-argument constructor fills the slots out of name order, so callers must
 * match its parameter order.
 */
package app.ui;

import model.Pivot;
import model.Transform;

import android.view.MenuItem;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import base.EventPayload;
import base.EventSource;
import concurrent.ResultFuture;
import data.ProgressInsertAdapter;
import data.WorkProgress;
import data.WorkProgressDao;
import androidx.work.impl.model.WorkSpec;
import expression.ExpressionResolver;
import popup.MenuInfo;
import popup.MenuModel;
import popup.MenuPopup;
import shared.EventCallback;
import shared.EventInfo;
import shared.HoverHandler;
import shared.ListenerHolder;
import shared.Subscriber;
import shared.SubscriberRegistry;
import shared.TaskState;
import shared.TrackedListenerHolder;
import util.DivUtils;
import work.ProgressUpdater;

import java.util.UUID;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 5 have their own cases, and every other value runs
     * the progress-update branch.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For kinds 1 to 3, first is the event source, third
     * the event info and second the payload.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Assigns arguments out of field order: obj goes to fourth, obj2 to first, obj3 to third and
     * obj4 to second. For the event kinds, obj is therefore the receiver and obj2 to obj4 are the
     * source, info and payload.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.fourth = obj;
        this.first = obj2;
        this.third = obj3;
        this.second = obj4;
    }

    /**
     * Builds a kind-0 pivot task. The first view is stored but never read in run(), view2 is the
     * view whose pivot is set, and the resolver evaluates the transform's pivots.
     */
    public DispatchRunnable(View view, View view2, Transform transform, ExpressionResolver expressionResolver) {
        this.kind = 0;
        this.first = view;
        this.third = view2;
        this.second = transform;
        this.fourth = expressionResolver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Width and height are read when run() executes, so the pivot reflects the view's
                // size at that moment; before layout both may be 0.
                View view = (View) this.third;
                int width = view.getWidth();
                Transform transform = (Transform) this.second;
                Pivot pivotX = transform.pivotX;
                ExpressionResolver expressionResolver = (ExpressionResolver) this.fourth;
                view.setPivotX(DivUtils.resolvePivot(view, width, pivotX, expressionResolver));
                view.setPivotY(DivUtils.resolvePivot(view, view.getHeight(), transform.pivotY, expressionResolver));
                return;
            // Forwards the stored source, info and payload unchanged to the callback.
            case 1:
                ((EventCallback) this.fourth).dispatch((EventSource) this.first, (EventInfo) this.third, (EventPayload) this.second);
                return;
            // Same event triple as kind 1, but delivered to the holder's listener.
            case 2:
                ((ListenerHolder) this.fourth).listener.onEvent((EventSource) this.first, (EventInfo) this.third, (EventPayload) this.second);
                return;
            // Sets the holder's dispatched flag before calling its listener, so the flag is set
            // even if the listener throws.
            case 3:
                ((TrackedListenerHolder) this.fourth).dispatched = true;
                ((TrackedListenerHolder) this.fourth).listener.onEvent((EventSource) this.first, (EventInfo) this.third, (EventPayload) this.second);
                return;
            case 4:
                SubscriberRegistry registry = (SubscriberRegistry) this.fourth;
                // Holding the registry's lock makes delivery and removal of this subscriber atomic
                // with respect to other code that synchronizes on the same registry.
                synchronized (registry) {
                    // Only a task whose state is 0 delivers. In any other state the subscriber is
                    // neither notified nor removed here.
                    if (((TaskState) this.first).state == 0) {
                        try {
                            ((Subscriber) this.third).deliver(this.second);
                        } finally {
                            // The finally block unregisters the subscriber even when deliver
                            // throws. When the last subscriber leaves, the executor is shut down
                            // and its field is set to null.
                            registry.subscribers.remove((Subscriber) this.third);
                            if (registry.subscribers.isEmpty()) {
                                registry.executor.shutdown();
                                registry.executor = null;
                            }
                        }
                    }
                }
                return;
            case 5:
                MenuInfo menuInfo = (MenuInfo) this.first;
                // A null menu info skips the close. Otherwise closeImmediately is raised only
                // around close(false) and is then reset.
                if (menuInfo != null) {
                    ((MenuPopup) ((HoverHandler) this.fourth).popup).closeImmediately = true;
                    menuInfo.menu.close(false);
                    ((MenuPopup) ((HoverHandler) this.fourth).popup).closeImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.third;
                // Only an enabled item with a submenu is performed, with flag value 4; any other
                // item is ignored.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) this.second).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 5 lands here. first is the work id, third the progress
                // Data, second the future to complete, and fourth the updater that owns the
                // database.
                ResultFuture future = (ResultFuture) this.second;
                UUID uuid = (UUID) this.first;
                String uuidString = uuid.toString();
                androidx.work.u_2 logger = androidx.work.u_2.d();
                String tag = ProgressUpdater.TAG;
                androidx.work.Data progress = (androidx.work.Data) this.third;
                logger.a(tag, "Updating progress for " + String.valueOf(uuid) + " (" + progress + ")");
                ProgressUpdater updater = (ProgressUpdater) this.fourth;
                androidx.room.RoomDatabase database = updater.workDatabase;
                WorkDatabase workDatabase = updater.workDatabase;
                // The outer transaction spans both the spec lookup and the progress insert, so the
                // state check and the write happen together.
                database.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(uuidString);
                    // A missing spec counts as an error: the exception is caught below and passed
                    // to the future.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only for RUNNING work. In any other state a warning is
                    // logged, and the future still completes with null.
                    if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(uuidString, progress);
                        WorkProgressDao dao = new WorkProgressDao(workDatabase);
                        androidx.room.RoomDatabase daoDatabase = (androidx.room.RoomDatabase) dao.database;
                        daoDatabase.assertNotSuspendingTransaction();
                        // The inner transaction is nested inside the outer one on the same
                        // database, and endTransaction runs on both its success path and its
                        // failure path.
                        daoDatabase.beginTransaction();
                        try {
                            ((ProgressInsertAdapter) dao.insertAdapter).insert(workProgress);
                            daoDatabase.setTransactionSuccessful();
                            daoDatabase.endTransaction();
                        } catch (Throwable th) {
                            daoDatabase.endTransaction();
                            throw th;
                        }
                    } else {
                        androidx.work.u_2.d().g(tag, "Ignoring setProgressAsync(...). WorkSpec (" + uuidString + ") is not in a RUNNING state.");
                    }
                    // The outer transaction is marked successful only after the future is set. An
                    // exception before this point leaves it unmarked, so endTransaction rolls it
                    // back.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th2) {
                    // Errors are logged and reported through the future rather than rethrown. The
                    // transaction is ended and the error propagated only if that reporting itself
                    // fails.
                    try {
                        androidx.work.u_2.d().c(ProgressUpdater.TAG, "Error updating Worker progress", th2);
                        future.setException(th2);
                    } catch (Throwable th3) {
                        workDatabase.endTransaction();
                        throw th3;
                    }
                }
                // Reached both on success and after a reported error, so the outer transaction is
                // closed either way.
                workDatabase.endTransaction();
                return;
        }
    }
}
