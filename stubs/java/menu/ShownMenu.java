// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: a menu that is showing.
package menu;

public class ShownMenu {
    public MenuTree menu;
}
