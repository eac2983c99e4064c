// Stand-in for a UI library's expression-evaluator internal base of match results and gradient centres.
package evsanix.expr;

public abstract class Variant {
}
