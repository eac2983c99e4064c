// Stand-in for androidx.core's WindowInsetsCompat under the SDK's name: hands on to the real one.
package viewsupport;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import geometry.InsetValues;

public class WindowInsetsState {
    public final WindowInsetsCompat insets;
    public final Impl impl = new Impl();

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int leftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int topInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int rightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int bottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    /** The system window insets and their consumption. */
    public class Impl {
        public InsetValues systemInsets() {
            Insets i = insets.getSystemWindowInsets();
            return new InsetValues(i.left, i.top, i.right, i.bottom);
        }

        public WindowInsetsState consumed() {
            return new WindowInsetsState(insets.consumeSystemWindowInsets());
        }
    }
}
