// Stand-in for a UI library's internal overflow-menu button: the menu it opens.
package app.overflow;

import app.menuitems.MenuSpec;

public class OverflowMenuButton {
    public MenuSpec menuSpec;
}
