// Stand-in for an image library's internal pool of byte arrays.
package pool;

public interface BufferPool {
}
