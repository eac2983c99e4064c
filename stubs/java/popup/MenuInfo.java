// Stand-in for AppCompat's CascadingMenuInfo: a showing menu.
package popup;

public class MenuInfo {
    public MenuModel menu;
}
