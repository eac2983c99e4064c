/*
 * A ListPopupWindow whose list view gets choice mode 1 the first time it is shown; it keeps its
 * context and a DropdownTouchListener built around this popup.
 */
package app.widget;

import android.content.Context;
import android.widget.AbsListView;

import androidx.appcompat.widget.ListPopupWindow;

public final class DropdownPopup extends ListPopupWindow {
    public final Context context;

    public final DropdownTouchListener touchListener;

    @Override
    public final void show() {
        // The first show creates the list view so its choice mode can be set.
        if (getListView() == null) {
            super.show();
            AbsListView listView = getListView();
            if (listView != null) {
                listView.setChoiceMode(1);
            }
        }

        // Runs on every call, so the first show reaches super.show twice.
        super.show();
    }

    public DropdownPopup(Context context) {
        super(context, null, 2130969500, 0);
        this.context = context;
        touchListener = new DropdownTouchListener(this);
    }
}
