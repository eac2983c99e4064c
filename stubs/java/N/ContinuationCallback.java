// Stand-in for androidx.core's internal OutcomeReceiver that resumes a coroutine with the platform's answer.
package N;

import android.os.OutcomeReceiver;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationCallback<R> implements OutcomeReceiver<R, Exception> {
    private final CancellableContinuation<R> continuation;

    public ContinuationCallback(CancellableContinuation<R> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Exception error) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}
