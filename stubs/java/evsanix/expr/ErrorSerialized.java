// Stand-in for a UI library's expression-evaluator internal error result kept in a serializable wrapper.
package evsanix.expr;

import java.io.Serializable;

public class ErrorSerialized extends ErrorResult implements Serializable {
    public final transient ErrorResult error;

    public ErrorSerialized(ErrorResult error) {
        this.error = error;
    }
}
