// Stand-in for AppCompat's MenuItemHoverListener under its shrunk name (n = hover enter, f = hover exit).
package androidx.appcompat.widget;

import menu.MenuEntry;
import menu.MenuTree;

public interface A0_2 {
    void f(MenuTree menu, MenuEntry item);

    void n(MenuTree menu, MenuEntry item);
}
