// Stand-in for a reactive-streams library's internal single result: the first item of a stage, mapped by a function.
package singles;

import java.util.List;

import functional.StreamFunction;
import operators.StreamStage;

public class MappedSingle {
    public final StreamStage upstream;
    public final StreamFunction function;
    public final int mode;

    public MappedSingle(StreamStage upstream, StreamFunction function, int mode) {
        this.upstream = upstream;
        this.function = function;
        this.mode = mode;
    }

    public Object get() throws Exception {
        List<Object> items = upstream.items();
        return items.isEmpty() ? null : function.apply(items.get(0));
    }
}
