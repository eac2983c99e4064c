// Stand-in for Glide's internal ModelCache: an LRU of up to the given size.
package J2;

public class n_2 {
    public final long size;

    public n_2(long size) {
        this.size = size;
    }
}
