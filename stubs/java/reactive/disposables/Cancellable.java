// Stand-in for RxJava's Disposable.
package reactive.disposables;

public interface Cancellable {
}
