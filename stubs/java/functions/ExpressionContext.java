// Stand-in for a UI library's expression-evaluator internal expression context.
package functions;

public class ExpressionContext {
}
