// Stand-in for a UI library's internal error of a variable lookup or mutation.
package app.ads.mediation;

public class VariableError extends RuntimeException {
    public VariableError(String message, Throwable cause) {
        super(message, cause);
    }
}
