// Stand-in for a reactive-streams library's internal adapter of a tagged function to a stream function.
package adapters;

import common.TaggedFunction;
import functional.StreamFunction;

public class FunctionAdapter implements StreamFunction {
    public final TaggedFunction function;
    public final int kind;

    public FunctionAdapter(TaggedFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) throws Exception {
        return function.apply(item);
    }
}
