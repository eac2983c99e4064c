// Stand-in for AppCompat's CascadingMenuPopup: the flag that closes menus without animation.
package popup;

public class MenuPopup {
    public boolean closeImmediately;
}
