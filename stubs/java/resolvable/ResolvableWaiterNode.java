// Stand-in for a futures library's internal ResolvableWaiterNode.
package resolvable;

public class ResolvableWaiterNode {
}
