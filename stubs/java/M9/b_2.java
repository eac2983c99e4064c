// Stand-in for a UI library's internal template type.
package M9;

public class b_2 {
}
