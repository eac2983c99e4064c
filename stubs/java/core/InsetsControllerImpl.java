// Stand-in for androidx.core's WindowInsetsControllerCompat API 30 impl: the view or controller it drives.
package core;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerImpl {
    public View view;
    public WindowInsetsController controller;
    public final int kind;

    public InsetsControllerImpl(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
