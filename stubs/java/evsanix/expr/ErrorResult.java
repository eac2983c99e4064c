// Stand-in for a UI library's expression-evaluator internal error result.
package evsanix.expr;

public class ErrorResult {
}
