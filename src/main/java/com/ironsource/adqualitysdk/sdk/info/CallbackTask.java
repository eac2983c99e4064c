/*
 * When executed, flushes the EventController held by the GeneratedEventListener that created this
 * task, by calling EventController.flush.
 */
package com.ironsource.adqualitysdk.sdk.info;

final class CallbackTask extends Task2 {
    private GeneratedEventListener parent;

    public CallbackTask(GeneratedEventListener parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        EventController.flush(this.parent.controller);
    }
}
