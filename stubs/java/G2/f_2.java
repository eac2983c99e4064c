// Stand-in for Glide's internal ArrayPool: hands out byte buffers and takes them back.
package G2;

import java.util.ArrayDeque;

public class f_2 {
    private final ArrayDeque<byte[]> pool = new ArrayDeque<>();

    public synchronized Object d(Class<?> type, int size) {
        for (byte[] buffer : pool) {
            if (buffer.length >= size) {
                pool.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }

    public synchronized void h(Object array) {
        pool.push((byte[]) array);
    }
}
