// Stand-in for a drawer's accessibility dismiss action.
package selection;

import android.view.View;

public interface OnSelectionChange {
    boolean openDrawerView(View drawerView);
}
