// Stand-in for RxJava's CompletableObserver (accept = onSubscribe).
package reactive;

import reactive.disposables.Cancellable;

public interface CompletionObserver {
    void accept(Cancellable cancellable);

    void onComplete();

    void onError(Throwable error);
}
