// Stand-in for Material's BottomSheetDialog edge-to-edge callback: keeps the insets and the window it was applied to.
package P3;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public class h_2 {
    public final View view;
    public final WindowInsetsCompat insets;
    public Window window;

    public h_2(View view, WindowInsetsCompat insets) {
        this.view = view;
        this.insets = insets;
    }

    public void e(Window window) {
        this.window = window;
    }
}
