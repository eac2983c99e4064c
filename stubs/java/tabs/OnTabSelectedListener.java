// Stand-in for a UI library's tab-strip selection listener.
package tabs;

public interface OnTabSelectedListener {
    void onTabSelected(Tab tab);

    void onTabReselected(Tab tab);
}
