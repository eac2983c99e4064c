// Stand-in for a reactive-streams library's internal stage that wraps another.
package operators;

import java.util.List;

public class WrappedStream extends StreamStage {
    public final StreamStage upstream;

    public WrappedStream(StreamStage upstream) {
        this.upstream = upstream;
    }

    @Override
    public List<Object> items() throws Exception {
        return upstream.items();
    }
}
