// Stand-in for a UI library's internal overflow-menu item: its text and its action.
package app.divmodel;

import expression.Expression;

public class DivMenuItem {
    public final Expression text;
    public final Object action;

    public DivMenuItem(Expression text, Object action) {
        this.text = text;
        this.action = action;
    }
}
