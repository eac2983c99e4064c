// Stand-in for a UI library's expression-evaluator internal result of a call with a wrong argument count.
package functions;

import evsanix.expr.Variant;

public class ArgumentCountMismatch extends Variant {
    public final int expected;

    public ArgumentCountMismatch(int expected) {
        this.expected = expected;
    }
}
