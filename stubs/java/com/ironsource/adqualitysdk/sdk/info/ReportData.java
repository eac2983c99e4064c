// Stand-in for the ad-quality SDK's ReportData: one report, its header and its event.
package com.ironsource.adqualitysdk.sdk.info;

import org.json.JSONObject;

final class ReportData {
    final JSONObject header;
    final JSONObject event;

    ReportData(JSONObject header, JSONObject event) {
        this.header = header;
        this.event = event;
    }
}
