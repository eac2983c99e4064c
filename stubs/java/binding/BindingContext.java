// Stand-in for a UI library's internal binding context of a view: its expression resolver.
package binding;

import expression.ExpressionResolver;

public class BindingContext {
    public final ExpressionResolver expressionResolver;

    public BindingContext(ExpressionResolver expressionResolver) {
        this.expressionResolver = expressionResolver;
    }
}
