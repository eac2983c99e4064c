// Stand-in for a UI library's internal empty-state type.
package G0;

public class a_2 {
}
