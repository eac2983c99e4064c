// Stand-in for Material's BottomSheetDialog internals (its edge-to-edge insets callback bookkeeping).
package P3;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class i_2 extends android.app.Dialog {
    public final Behavior h = new Behavior();
    public h_2 o;
    public View k;

    public i_2(Context context) {
        super(context);
    }

    /** The sheet behaviour's list of callbacks. */
    public static class Behavior {
        public final ArrayList<Object> Y = new ArrayList<>();
    }
}
