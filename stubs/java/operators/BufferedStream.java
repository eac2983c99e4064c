// Stand-in for a reactive-streams library's internal stage that buffers the items of the stage before it.
package operators;

import java.util.List;

public class BufferedStream extends StreamStage {
    public final StreamStage upstream;
    public final int bufferSize;

    public BufferedStream(StreamStage upstream, int bufferSize) {
        this.upstream = upstream;
        this.bufferSize = bufferSize;
    }

    @Override
    public List<Object> items() throws Exception {
        return upstream.items();
    }
}
