// Stand-in for a UI library's internal typeface provider.
package J8;

public class b_2 {
}
