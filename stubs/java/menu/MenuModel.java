// Stand-in for AppCompat's internal menu model (MenuBuilder): root menu and close.
package menu;

public class MenuModel {
    public boolean open = true;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }
}
