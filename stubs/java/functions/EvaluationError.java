// Stand-in for a UI library's expression-evaluator internal evaluation error.
package functions;

public class EvaluationError extends RuntimeException {
    public EvaluationError(String message, Throwable cause) {
        super(message, cause);
    }
}
