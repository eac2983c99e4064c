// Stand-in for a UI library's expression-evaluator internal result of a call with a wrong argument type.
package functions;

import evsanix.expr.Variant;

public class ArgumentTypeMismatch extends Variant {
    public final ValueType expected;
    public final ValueType actual;

    public ArgumentTypeMismatch(ValueType expected, ValueType actual) {
        this.expected = expected;
        this.actual = actual;
    }
}
