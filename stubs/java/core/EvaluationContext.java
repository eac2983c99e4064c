// Stand-in for a UI library's expression-evaluator internal evaluation context.
package core;

public class EvaluationContext {
}
