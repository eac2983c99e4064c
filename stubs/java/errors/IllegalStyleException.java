// Stand-in for a UI library's internal error of a style the view does not support.
package errors;

public class IllegalStyleException extends IllegalStateException {
    public IllegalStyleException(int kind) {
        super("Illegal style (" + kind + ")");
    }
}
