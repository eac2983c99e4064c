// Stand-in for a futures library's internal ListenerEntry.
package futures;

public class ListenerEntry {
}
