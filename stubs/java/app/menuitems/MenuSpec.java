// Stand-in for a UI library's internal overflow-menu description: its items, their binding context and action handler.
package app.menuitems;

import java.util.List;

import app.divactions.ActionHandler;
import app.divmodel.DivMenuItem;
import app.divview.BindingContext;

public class MenuSpec {
    public final BindingContext bindingContext;
    public final List<DivMenuItem> items;
    public final ActionHandler actionHandler;

    public MenuSpec(BindingContext bindingContext, List<DivMenuItem> items, ActionHandler actionHandler) {
        this.bindingContext = bindingContext;
        this.items = items;
        this.actionHandler = actionHandler;
    }
}
