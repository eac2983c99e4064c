// Stand-in for a media3 HLS loader lambda: holds its source in a value holder.
package stream;

import search.ValueHolder;

public final class StreamLoader {
    public final ValueHolder holder = new ValueHolder();
}
