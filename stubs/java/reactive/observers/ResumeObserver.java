// Stand-in for RxJava's CompletableResumeNext observer: the downstream and the swapped-in upstream.
package reactive.observers;

import reactive.disposables.SerialCancellable;

public class ResumeObserver {
    public Object downstream;
    public final SerialCancellable serial = new SerialCancellable();
}
