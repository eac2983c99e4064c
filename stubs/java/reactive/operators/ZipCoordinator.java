// Stand-in for RxJava's zip coordinator: holds the zipper function.
package reactive.operators;

public class ZipCoordinator {
    public Object zipper;
}
