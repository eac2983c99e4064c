// Stand-in for a library's internal snapshot of a lifecycle state.
package listeners;

public class StateSnapshot {
}
