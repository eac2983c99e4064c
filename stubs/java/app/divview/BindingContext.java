// Stand-in for a UI library's internal binding context: the view that shows the data tree and its expression resolver.
package app.divview;

import binding.DivView;
import expression.ExpressionResolver;

public class BindingContext {
    public final DivView divView;
    public final ExpressionResolver expressionResolver;

    public BindingContext(DivView divView, ExpressionResolver expressionResolver) {
        this.divView = divView;
        this.expressionResolver = expressionResolver;
    }
}
