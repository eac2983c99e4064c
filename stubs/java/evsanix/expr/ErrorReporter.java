// Stand-in for a UI library's expression-evaluator internal reporter of errors of a view (written to the log).
package evsanix.expr;

import android.util.Log;

public final class ErrorReporter {
    public static void notifyError(Object view, Throwable error) {
        Log.e("Div", String.valueOf(view), error);
    }
}
