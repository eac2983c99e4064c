// Stand-in for RxJava's SequentialDisposable: replace() swaps in a new disposable without disposing the old one.
package reactive.disposables;

public class SerialCancellable {
    private Cancellable current;

    public synchronized void replace(Cancellable next) {
        current = next;
    }
}
