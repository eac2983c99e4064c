// Stand-in for a futures library's internal WaiterNode.
package futures;

public class WaiterNode {
}
