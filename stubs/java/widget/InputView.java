// Stand-in for a UI library's internal input view of a data tree.
package widget;

import android.content.Context;
import android.widget.EditText;

public class InputView extends EditText {
    public InputView(Context context) {
        super(context);
    }
}
