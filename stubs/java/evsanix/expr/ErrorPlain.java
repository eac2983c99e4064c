// Stand-in for a UI library's expression-evaluator internal error result kept in a plain wrapper.
package evsanix.expr;

public class ErrorPlain extends ErrorResult {
    public final ErrorResult error;

    public ErrorPlain(ErrorResult error) {
        this.error = error;
    }
}
