package app.widget;

import android.content.Context;
import android.widget.AbsListView;

import androidx.appcompat.widget.z0_2;

public final class DropdownPopup extends z0_2 {
    public final Context context;

    public final DropdownTouchListener touchListener;

    @Override
    public final void show() {
        // The first show creates the list view so its choice mode can be set.
        if (d == null) {
            super.show();
            AbsListView listView = d;
            if (listView != null) {
                listView.setChoiceMode(1);
            }
        }

        // Every show reaches this call. On the first show it runs a second time, after the choice
        // mode has been set above.
        super.show();
    }

    public DropdownPopup(Context context) {
        super(context, null, 2130969500, 0);
        this.context = context;
        touchListener = new DropdownTouchListener(this);
    }
}
