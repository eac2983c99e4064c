/*
 * Defers an AsyncKeyValueStore.DoneCallback, so onDone is called only when this task executes and
 * not when it is constructed.
 */
package com.ironsource.adqualitysdk.sdk.info;

final class CompletionTask extends Task2 {
    private AsyncKeyValueStore.DoneCallback callback;

    public CompletionTask(AsyncKeyValueStore.DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onDone();
    }
}
