// Stand-in for a UI library's expression-evaluator internal lenient matcher of argument types: an integer also matches a number.
package matchers;

import functions.ValueType;
import kotlin.jvm.functions.Function2;

public class MatcherLambda implements Function2<ValueType, ValueType, Boolean> {
    public final Object owner;
    public final int kind;

    public MatcherLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(ValueType actual, ValueType expected) {
        return actual == expected || (actual == ValueType.INTEGER && expected == ValueType.NUMBER);
    }
}
