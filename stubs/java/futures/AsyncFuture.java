// Stand-in for a futures library's internal AsyncFuture.
package futures;

public class AsyncFuture {
}
