// Stand-in for a UI library's tabs adapter: its pager and the context its title actions run in.
package divtabs;

import androidx.viewpager.widget.ViewPager;

import expression.ExpressionResolver;

public class TabsAdapter {
    public ViewPager viewPager;
    public EventManager eventManager = new EventManager();

    /** Runs the tabs' title click actions. */
    public static class EventManager {
        public BindingContext bindingContext = new BindingContext();
        public ActionBinder actionBinder = new ActionBinder();
    }

    /** The view and resolver the tabs are bound with. */
    public static class BindingContext {
        public Object divView;
        public ExpressionResolver resolver;
    }

    /** Hands an action to the view's action handler. */
    public static class ActionBinder {
        public Object lastAction;

        public boolean handleAction(Object divView, ExpressionResolver resolver, TabItem.Action action, String reason, String actionUid, Object actionHandler) {
            lastAction = action;
            return true;
        }
    }
}
