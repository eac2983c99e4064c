// Stand-in for a reactive-streams library's internal stage that filters (a predicate) or maps (a function) the items of the stage before it.
package operators;

import java.util.ArrayList;
import java.util.List;

import functional.StreamFunction;
import qa.ItemPredicate;

public class TransformOperator extends StreamStage {
    public final StreamStage upstream;
    public final Object function;
    public final int mode;

    public TransformOperator(StreamStage upstream, Object function, int mode) {
        this.upstream = upstream;
        this.function = function;
        this.mode = mode;
    }

    @Override
    public List<Object> items() throws Exception {
        List<Object> out = new ArrayList<>();
        for (Object item : upstream.items()) {
            if (function instanceof ItemPredicate) {
                if (((ItemPredicate) function).test(item)) out.add(item);
            } else {
                out.add(((StreamFunction) function).apply(item));
            }
        }
        return out;
    }
}
