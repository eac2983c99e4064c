// Stand-in for the ad-quality SDK's ReportSink: told whether a report batch was sent.
package com.ironsource.adqualitysdk.sdk.info;

interface ReportSink {
    void onSent(ReportData data);

    void onFailed(ReportData data, String detail);
}
