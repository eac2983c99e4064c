// Stand-in for a reactive-streams library's internal stage of a chain: computes its items on request; compose adds a mapping stage.
package operators;

import java.util.List;

import functional.StreamFunction;

public abstract class StreamStage {
    public abstract List<Object> items() throws Exception;

    public StreamStage compose(StreamFunction function) {
        return new TransformOperator(this, function, 0);
    }
}
