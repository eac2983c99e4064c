// Stand-in for a UI library's expression-evaluator internal formatters of value types and declared arguments.
package functions;

import kotlin.jvm.functions.Function1;

public final class ArgumentFormatter {
    public static final Function1<ValueType, CharSequence> TYPE = type -> type.name().toLowerCase();
    public static final Function1<FunctionArgument, CharSequence> DECLARED = arg -> arg.isVariadic ? "vararg " + arg.type : arg.type.name();
}
