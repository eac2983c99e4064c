// Stand-in for a UI library's expression-evaluator internal strict matcher of argument types.
package functions;

import kotlin.jvm.functions.Function2;

public final class ArgumentMatchers {
    public static final Function2<ValueType, ValueType, Boolean> STRICT = (actual, expected) -> actual == expected;
}
