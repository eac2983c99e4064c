// Stand-in for the attribute-id table the copied CoordinatorLayout params read: CoordinatorLayout's layout attributes.
package app.ui.attrs;

public final class AttrIds {
    public static final int[] materialAttrIds = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;

    private AttrIds() {
    }
}
