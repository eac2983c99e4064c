// Stand-in for a UI library's internal input binder: runs a text action on the input's current text.
package actions;

import binding.DivView;
import expression.ExpressionResolver;
import input.TextAction;
import widget.InputView;

public class ActionDialogBuilder {
    public static void handleTextChange(ActionDialogBuilder owner, TextAction action, String text, InputView view, DivView divView, ExpressionResolver resolver) {
        action.onText(text);
    }
}
