// Stand-in for a UI library's internal view that shows a data tree.
package layout;

import android.content.Context;
import android.widget.FrameLayout;

public class DivView extends FrameLayout {
    public DivView(Context context) {
        super(context);
    }
}
