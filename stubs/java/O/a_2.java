// Stand-in for a library's internal marker interface.
package O;

public interface a_2 {
}
