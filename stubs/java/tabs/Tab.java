// Stand-in for a UI library's tab-strip tab: its position.
package tabs;

public class Tab {
    public int position;
}
