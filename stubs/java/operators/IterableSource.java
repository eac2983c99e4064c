// Stand-in for a reactive-streams library's internal source stage over an iterable.
package operators;

import java.util.ArrayList;
import java.util.List;

public class IterableSource extends StreamStage {
    public final Iterable<?> source;
    public final int mode;

    public IterableSource(Iterable<?> source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public List<Object> items() {
        List<Object> out = new ArrayList<>();
        for (Object item : source) out.add(item);
        return out;
    }
}
