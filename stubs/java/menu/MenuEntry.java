// Stand-in for AppCompat's MenuItemImpl as the cascading popup's hover listener sees it.
package menu;

public class MenuEntry {
}
