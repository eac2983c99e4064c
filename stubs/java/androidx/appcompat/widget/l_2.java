// Stand-in for AppCompat's action menu presenter (R8 name l_2): callback g, menu d, open submenu id A.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.MenuPresenterCallback;

public class l_2 {
    public MenuPresenterCallback g;
    public MenuModel d;
    public int A;
}
