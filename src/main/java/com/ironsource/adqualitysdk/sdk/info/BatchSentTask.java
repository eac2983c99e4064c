/*
 * When executed, reports a successful send by passing the stored ReportData to onSent on the sink
 * reached through the BatchEventSender's owner.
 */
package com.ironsource.adqualitysdk.sdk.info;

final class BatchSentTask extends Task2 {
    private BatchEventSender outer;
    private ReportData data;

    public BatchSentTask(BatchEventSender outer, ReportData data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public final void execute() {
        this.outer.owner.sink.onSent(this.data);
    }
}
