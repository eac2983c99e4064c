// Stand-in for a UI library's expression-evaluator internal result of a call whose arguments match.
package functions

object ArgumentsMatched : evsanix.expr.Variant()
