// Stand-in for Glide's internal ModelLoaderFactory (builds a loader for the multi-factory).
package J2;

public interface r_2 {
    q_2 s(w_2 factory);
}
