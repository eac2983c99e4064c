// Stand-in for a UI library's internal view that shows a data tree: the element bound to each child view.
package binding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

import model.DivChildRef;

public class DivView extends FrameLayout {
    private final WeakHashMap<View, DivChildRef> bound = new WeakHashMap<>();

    public DivView(Context context) {
        super(context);
    }

    public void bindDiv(View view, DivChildRef div) {
        bound.put(view, div);
    }

    public DivChildRef getDivForView(View view) {
        return bound.get(view);
    }
}
