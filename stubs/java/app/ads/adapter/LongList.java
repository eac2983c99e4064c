// Stand-in for media3's growable LongArray.
package app.ads.adapter;

import java.util.Arrays;

public class LongList {
    private long[] values;
    private int size;

    public LongList(int initialCapacity, byte unused) {
        values = new long[Math.max(initialCapacity, 1)];
    }

    public void add(long value) {
        if (size == values.length) values = Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }
}
