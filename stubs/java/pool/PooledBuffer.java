// Stand-in for a library's reusable buffer, handed out and taken back by a small pool.
package pool;

public final class PooledBuffer {
    public PooledBuffer() {
    }
}
