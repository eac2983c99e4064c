// Stand-in for a reactive-streams library's internal scheduler handle.
package operators;

public class StreamHandle {
}
