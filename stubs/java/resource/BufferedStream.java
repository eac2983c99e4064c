// Stand-in for an image library's internal buffered stream that can be reset to its start: its buffer and mark limit.
package resource;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.BufferPool;

public class BufferedStream extends BufferedInputStream {
    public BufferedStream(InputStream in, BufferPool pool) {
        super(in, 64 * 1024);
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int getMarkLimit() {
        return marklimit;
    }

    public void setMarkLimit(int markLimit) {
        marklimit = markLimit;
    }
}
