// Stand-in for an accessibility command of Material's SwipeDismissBehavior.
package S;

import android.view.View;

public interface r_2 {
    boolean m(View view);
}
