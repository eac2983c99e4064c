// Stand-in for a UI library's internal overflow-menu item listener: a click hands the item's action to the action handler.
package app.divactions;

import android.view.MenuItem;

import app.divmodel.DivMenuItem;
import binding.DivView;
import expression.ExpressionResolver;

public class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final DivView divView;
    public final DivMenuItem item;
    public final ExpressionResolver resolver;
    public final ActionHandler handler;
    public final int position;

    public MenuItemClickListener(DivView divView, DivMenuItem item, ExpressionResolver resolver, ActionHandler handler, int position) {
        this.divView = divView;
        this.item = item;
        this.resolver = resolver;
        this.handler = handler;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return handler.handleAction(item.action, divView);
    }
}
