// Stand-in for AppCompat's internal menu presenter callback.
package menu;

public interface MenuPresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuItemSelected(MenuModel menu);
}
