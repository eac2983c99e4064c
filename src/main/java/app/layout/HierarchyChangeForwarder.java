/*
 * Forwards child add and remove events of a CoordinatorLayout to the listener kept in its field s,
 * so the layout can own the hierarchy listener slot while outside code still gets the events. A
 * removal first calls q(2) on the layout and only then notifies the outer listener.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder
        implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout layoutA) {
        this.layout = layoutA;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = layout.s;
        // With no outer listener set, additions are ignored.
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // q(2) runs on every removal, even when no outer listener is set.
        layout.q(2);
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = layout.s;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
