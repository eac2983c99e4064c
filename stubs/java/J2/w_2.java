// Stand-in for Glide's internal MultiModelLoaderFactory type.
package J2;

public class w_2 {
}
