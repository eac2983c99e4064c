// Stand-in for a UI library's horizontally scrolling layout.
package app.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingLayout extends HorizontalScrollView {
    public ScrollingLayout(Context context) {
        super(context);
    }
}
