// Stand-in for a futures library's internal ResolvableListenerEntry.
package resolvable;

public class ResolvableListenerEntry {
}
