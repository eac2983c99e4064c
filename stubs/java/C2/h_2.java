// Stand-in for Glide's internal Options type.
package C2;

public class h_2 {
}
