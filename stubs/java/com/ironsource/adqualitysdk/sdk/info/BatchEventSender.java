// Stand-in for the ad-quality SDK's BatchEventSender: hands a batch's outcome to its listener's sink on the main thread.
package com.ironsource.adqualitysdk.sdk.info;

final class BatchEventSender {
    final EventBatchListener owner;

    BatchEventSender(EventBatchListener owner) {
        this.owner = owner;
    }

    void onSent(ReportData data) {
        MainThread.post(new BatchSentTask(this, data));
    }

    void onFailed(ReportData data, String detail) {
        MainThread.post(new ReportFailureTask(this, data, detail));
    }

    void onError(ReportData data, int code, String detail) {
        MainThread.post(new ReportSendTask(this, data, code, detail));
    }
}
