// Stand-in for a UI library's internal select view: the focus tracker it reports to and the popup list of its options.
package app.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import divcontext.DivContext;

public class SelectView extends TextView {
    public DivContext.InputFocusTracker tracker;
    public final ListPopupWindow popup;

    public SelectView(Context context) {
        super(context);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
    }
}
