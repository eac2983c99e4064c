/*
 * When executed, passes the stored ReportData and a failure detail string to onFailed on the sink
 * reached through the BatchEventSender's owner.
 */
package com.ironsource.adqualitysdk.sdk.info;

final class ReportFailureTask extends Task2 {
    private BatchEventSender outer;
    private ReportData data;
    private String detail;

    public ReportFailureTask(BatchEventSender outer, ReportData data, String detail) {
        this.outer = outer;
        this.data = data;
        this.detail = detail;
    }

    @Override
    public final void execute() {
        this.outer.owner.sink.onFailed(this.data, this.detail);
    }
}
