// Stand-in for a UI library's internal dispatcher of the actions of an element bound to a view.
package helpers;

import binding.DivView;
import expression.ExpressionResolver;
import model.DivChildRef;

public class ActionDispatcher {
    public final java.util.List<DivChildRef> dispatched = new java.util.ArrayList<>();

    public static void dispatch(ActionDispatcher dispatcher, DivView view, ExpressionResolver resolver, Object reason, DivChildRef child) {
        dispatcher.dispatched.add(child);
    }
}
