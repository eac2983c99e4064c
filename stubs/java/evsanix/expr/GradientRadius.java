// Stand-in for a UI library's expression-evaluator internal base of a gradient radius.
package evsanix.expr;

public abstract class GradientRadius {
}
