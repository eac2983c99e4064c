// Stand-in for AppCompat's MenuBuilder: hands on to the framework Menu it wraps.
package popup;

import android.view.Menu;
import android.view.MenuItem;

public class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public void close(boolean closeAllMenus) {
        menu.close();
    }

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return menu.performIdentifierAction(item.getItemId(), flags);
    }
}
