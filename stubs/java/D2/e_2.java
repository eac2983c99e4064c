// Stand-in for Glide's internal DataFetcher type.
package D2;

public class e_2 {
}
