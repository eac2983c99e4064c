// Stand-in for a UI library's tab item: the tab's data and its title click action.
package divtabs;

import expression.Expression;

public class TabItem {
    public Data div = new Data();

    /** The tab's data. */
    public static class Data {
        public Action titleClickAction;
    }

    /** A click action: its payload and whether it is enabled. */
    public static class Action {
        public Object payload;
        public Expression isEnabled;
    }
}
