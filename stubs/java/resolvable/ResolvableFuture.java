// Stand-in for a futures library's internal ResolvableFuture.
package resolvable;

public class ResolvableFuture {
}
