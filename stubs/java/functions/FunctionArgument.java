// Stand-in for a UI library's expression-evaluator internal declared argument of a function.
package functions;

public class FunctionArgument {
    public final ValueType type;
    public final boolean isVariadic;

    public FunctionArgument(ValueType type, boolean isVariadic) {
        this.type = type;
        this.isVariadic = isVariadic;
    }
}
